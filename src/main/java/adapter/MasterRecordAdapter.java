/*
 * Renders a MasterNameRecordBean's records as RecyclerView rows from item_master_record, one row
 * per entry in its data list. Each bind puts some values straight into text views and builds the
 * labelled ones with Html.fromHtml, so each Chinese label shows in black ahead of the record
 * value. Gender and date type are mapped to fixed words instead of being shown raw. The only
 * interactive view is the action text, which reports the position and record to the listener
 * installed by setViewClickListener.
 */
package adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.bean.MasterNameRecordBean;
import com.veldara.company.util.PriceFormatter;

public class MasterRecordAdapter extends RecyclerView.Adapter{

    private Context context;
    private MasterNameRecordBean record;
    /**
     * Null until setViewClickListener is called; the action click calls it without a check.
     */
    private MasterRecordClickListener listener;

    public MasterRecordAdapter(FragmentActivity activity, MasterNameRecordBean bean){
        context = activity;
        record = bean;
    }
    class MasterRecordViewHolder extends RecyclerView.ViewHolder {

        TextView attachText;
        TextView amountText;
        TextView surnameText;
        TextView genderText;
        TextView birthDateText;
        TextView birthPlaceText;
        TextView createTimeText;
        TextView nameText;
        TextView mobileText;
        TextView actionView;
        public MasterRecordViewHolder(View itemView) {
            super(itemView);

            attachText = itemView.findViewById(R.id.tv_fu);
            amountText = itemView.findViewById(R.id.tv_amt);
            surnameText = itemView.findViewById(R.id.tv_xs);
            genderText = itemView.findViewById(R.id.tv_xb);
            birthDateText = itemView.findViewById(R.id.tv_csrq);
            birthPlaceText = itemView.findViewById(R.id.tv_csdd);
            createTimeText = itemView.findViewById(R.id.tv_xdrq);
            nameText = itemView.findViewById(R.id.tv_mz);
            mobileText = itemView.findViewById(R.id.tv_sjhm);
            actionView = itemView.findViewById(R.id.tv_action);
        }
    }
    @Override
    public int getItemCount() {
        if(record != null){
            // A null bean yields 0 rows; a non-null bean must also hold a non-null data list.
            return record.getData().size();
        }else {
            return 0;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, final int i) {
        MasterRecordViewHolder holder = (MasterRecordViewHolder) viewholder;

        holder.attachText.setText(record.getData().get(i).getAttach());
        // Shows only the part of the name before the first "(": "Plan(x)" becomes "Plan". A name
        // without "(" gives indexOf -1, and substring throws.
        holder.nameText.setText(record.getData().get(i).getName().substring(0,record.getData().get(i).getName().indexOf("(")));
        // PriceFormatter.formatPrice does the formatting; only the "¥ " prefix is added here.
        holder.amountText.setText("¥ "+PriceFormatter.formatPrice(record.getData().get(i).getAmt()));
        // The two full-width spaces pad the two-character label 姓氏： to the same width as
        // four-character labels such as 出生日期：, so the values line up within the row.
        holder.surnameText.setText(Html.fromHtml("<font color='#000000'>姓氏：　　</font>"+record.getData().get(i).getSurname()));
        // Gender "1" renders as 男 (male); every other value, including "2" or an empty string,
        // renders as 女 (female). The gender string must be non-null for equals to be called.
        if(record.getData().get(i).getGender().equals("1")){
            holder.genderText.setText(Html.fromHtml("<font color='#000000'>性别：　　</font>男"));
        }else {
            holder.genderText.setText(Html.fromHtml("<font color='#000000'>性别：　　</font>女"));
        }
        // Date type 1 labels the birth date 公历 (Gregorian); any other number labels it 农历 (lunar),
        // with the calendar word in a second colour between the label and the date.
        if(record.getData().get(i).getDateType() == 1){
            holder.birthDateText.setText(Html.fromHtml("<font color='#000000'>出生日期：</font><font color='#476180'>公历　</font>"+record.getData().get(i).getBirthDate()));
        }else {
            holder.birthDateText.setText(Html.fromHtml("<font color='#000000'>出生日期：</font><font color='#476180'>农历　</font>"+record.getData().get(i).getBirthDate()));
        }
        holder.birthPlaceText.setText(Html.fromHtml("<font color='#000000'>出生地点：</font>"+record.getData().get(i).getBirthAddress()));
        holder.mobileText.setText(Html.fromHtml("<font color='#000000'>手机号码：</font>"+record.getData().get(i).getMobile()));
        // The creation time is shown exactly as received, with no formatting or label.
        holder.createTimeText.setText(record.getData().get(i).getCreateTime());

        // i is the position at bind time; the listener must already be set when this view is
        // tapped.
        holder.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMasterRecordClick(i,record.getData().get(i));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_master_record, viewGroup, false);
        return new MasterRecordAdapter.MasterRecordViewHolder(view);
    }

    //设置点击监听接口
    public interface MasterRecordClickListener {
        void onMasterRecordClick(int position, MasterNameRecordBean.DataBean data);
    }
    public void setViewClickListener(MasterRecordAdapter.MasterRecordClickListener listener){
        this.listener=listener;
    }
}

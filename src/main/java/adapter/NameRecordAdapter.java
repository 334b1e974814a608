/*
 * Lists saved naming records, one row per entry in a NameRecordBean, with surname, gender, birth
 * date and calendar, birth place, creation time and the count of names generated. Each labelled
 * line is built as HTML so that Html.fromHtml can colour the label black while the value keeps the
 * TextView's own styling. Taps on a row's detail view go to the OnNameClickListener set through
 * setViewClickListener, along with the row's position and data entry.
 */
package adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.bean.NameRecordBean;

public class NameRecordAdapter extends RecyclerView.Adapter {

    private Context context;
    private NameRecordBean records;
    private OnNameClickListener clickListener;

    public NameRecordAdapter(Context context, NameRecordBean records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        if (records != null) {
            return records.getData().size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NameRecordViewHolder viewHolder = (NameRecordViewHolder) holder;
        // The two U+3000 ideographic spaces after the two-character label pad it to the width of
        // the four-character labels below, keeping the values lined up.
        viewHolder.surname.setText(Html.fromHtml("<font color='#000000'>姓名：\u3000\u3000</font>" + records.getData().get(position).getSurname()));
        // Gender "1" selects the male label; any other string, including an empty one, selects
        // female.
        if (records.getData().get(position).getGender().equals("1")) {
            viewHolder.gender.setText(Html.fromHtml("<font color='#000000'>性别：\u3000\u3000</font>男"));
        } else {
            viewHolder.gender.setText(Html.fromHtml("<font color='#000000'>性别：\u3000\u3000</font>女"));
        }
        // dateType 1 prefixes the date with the Gregorian marker 公历, and any other value, such as
        // 2, with the lunar marker 农历.
        if (records.getData().get(position).getDateType() == 1) {
            viewHolder.birthDate.setText(Html.fromHtml("<font color='#000000'>出生时间：</font>公历" + records.getData().get(position).getBirthDate()));
        } else {
            viewHolder.birthDate.setText(Html.fromHtml("<font color='#000000'>出生时间：</font>农历" + records.getData().get(position).getBirthDate()));
        }
        viewHolder.birthAddress.setText(Html.fromHtml("<font color='#000000'>出生地点：</font>" + records.getData().get(position).getBirthAddress()));
        viewHolder.createTime.setText(records.getData().get(position).getCreateTime());
        // The count is followed by the measure word 个, so 12 becomes "12个".
        viewHolder.namesCount.setText(records.getData().get(position).getNamesNum() + "个");
        viewHolder.detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the tap happens, so it has to be registered before
                // rows can be tapped.
                clickListener.onNameClick(position, records.getData().get(position));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.name_record_item, parent, false);
        NameRecordViewHolder viewHolder = new NameRecordViewHolder(view);
        return viewHolder;
    }

    class NameRecordViewHolder extends RecyclerView.ViewHolder {
        TextView surname;
        TextView birthDate;
        TextView birthAddress;
        TextView createTime;
        TextView detailButton;
        TextView namesCount;
        TextView gender;

        public NameRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            surname = itemView.findViewById(R.id.surname);
            birthDate = itemView.findViewById(R.id.birth_date);
            birthAddress = itemView.findViewById(R.id.birth_address);
            createTime = itemView.findViewById(R.id.name_record_time);
            detailButton = itemView.findViewById(R.id.name_record_see);
            namesCount = itemView.findViewById(R.id.names_count);
            gender = itemView.findViewById(R.id.gender);
        }
    }

    public void setViewClickListener(OnNameClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnNameClickListener {
        void onNameClick(int position, NameRecordBean.DataBean data);
    }
}

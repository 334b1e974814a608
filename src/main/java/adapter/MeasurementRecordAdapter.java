/*
 * Lists name-measurement records from recordBean.getData(). Each row shows the tested name,
 * gender, birth time and birth place with black HTML labels, plus the creation time. The view
 * button passes the row's position and entry to the OnRecordClickListener registered through
 * setViewClickListener. That registration must happen before the first click, since the handler
 * calls the listener without a check.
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

public class MeasurementRecordAdapter extends RecyclerView.Adapter {

    private Context context;
    private NameRecordBean recordBean;
    private OnRecordClickListener clickListener;

    public MeasurementRecordAdapter(Context context, NameRecordBean recordBean) {
        this.context = context;
        this.recordBean = recordBean;
    }

    @Override
    public int getItemCount() {
        // A null bean gives zero rows. A non-null bean must return a list from getData().
        if (recordBean != null) {
            return recordBean.getData().size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MeasurementRecordViewHolder viewHolder = (MeasurementRecordViewHolder) holder;

        // Full-width spaces pad the two-character label to match the four-character labels below
        // it. The value is appended unescaped into the HTML.
        viewHolder.testNameText.setText(Html.fromHtml("<font color='#000000'>姓名：　　</font>" + recordBean.getData().get(position).getTestName()));
        // Only the string "1" gives 男, and any other value gives 女. getGender() must not return
        // null, or equals throws.
        if (recordBean.getData().get(position).getGender().equals("1")) {
            viewHolder.genderText.setText(Html.fromHtml("<font color='#000000'>性别：　　</font>男"));
        } else {
            viewHolder.genderText.setText(Html.fromHtml("<font color='#000000'>性别：　　</font>女"));
        }
        // dateType 1 gives the 公历 prefix, and any other value gives 农历.
        if (recordBean.getData().get(position).getDateType() == 1) {
            viewHolder.birthTimeText.setText(Html.fromHtml("<font color='#000000'>出生时间：</font>公历" + recordBean.getData().get(position).getBirthDate()));
        } else {
            viewHolder.birthTimeText.setText(Html.fromHtml("<font color='#000000'>出生时间：</font>农历" + recordBean.getData().get(position).getBirthDate()));
        }
        viewHolder.birthAddressText.setText(Html.fromHtml("<font color='#000000'>出生地点：</font>" + recordBean.getData().get(position).getBirthAddress()));
        viewHolder.createTimeText.setText(recordBean.getData().get(position).getCreateTime());
        // Each bind attaches a fresh listener that captures the bound position and looks the entry
        // up again when clicked.
        viewHolder.viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onRecordClick(position, recordBean.getData().get(position));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_measurement_record, parent, false);
        return new MeasurementRecordViewHolder(view);
    }

    class MeasurementRecordViewHolder extends RecyclerView.ViewHolder {

        TextView testNameText;
        TextView genderText;
        TextView birthTimeText;
        TextView birthAddressText;
        TextView createTimeText;
        TextView viewButton;

        public MeasurementRecordViewHolder(@NonNull View itemView) {
            super(itemView);

            testNameText = itemView.findViewById(R.id.text2);
            genderText = itemView.findViewById(R.id.text3);
            birthTimeText = itemView.findViewById(R.id.text4);
            birthAddressText = itemView.findViewById(R.id.tv_record_birth_address);
            createTimeText = itemView.findViewById(R.id.tv_record_create_time);
            viewButton = itemView.findViewById(R.id.tv_record_view);
        }
    }

    /**
     * Implemented by the screen hosting the list. It receives the clicked position and its record.
     */
    public interface OnRecordClickListener {
        void onRecordClick(int position, NameRecordBean.DataBean dataBean);
    }

    /**
     * Replaces any earlier listener. One listener serves all rows.
     */
    public void setViewClickListener(OnRecordClickListener listener) {
        this.clickListener = listener;
    }
}

/*
 * Lists saved company records, one row per entry of the bean's data list. Each row shows company
 * name, industry, registration place, an optional legal-representative line and creation time,
 * each value prefixed by a fixed label. Tapping a row's detail view forwards its position and data
 * entry to the OnRecordClickListener registered through setViewClickListener, so that listener has
 * to be set before any row is tapped.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.bean.CompanyMeasurementRecordBean;

public class CompanyMeasurementRecordAdapter extends RecyclerView.Adapter {

    private Context context;
    private CompanyMeasurementRecordBean records;
    /**
     * Receives detail taps; it is assigned only through setViewClickListener and is read when a
     * tap happens, not when a row is bound.
     */
    private OnRecordClickListener clickListener;

    public CompanyMeasurementRecordAdapter(Context context, CompanyMeasurementRecordBean records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // A null bean yields zero rows.
        if (records != null) {
            return records.getData().size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CompanyRecordViewHolder viewHolder = (CompanyRecordViewHolder) holder;
        viewHolder.companyName.setText("公司名称：" + records.getData().get(position).getCompanyName());
        viewHolder.companyLine.setText("行业类型：" + records.getData().get(position).getCompanyLine());
        viewHolder.companyLocation.setText("注册地：" + records.getData().get(position).getCompanyLocation());
        // An empty or null boss name hides its row. Otherwise the name is shown with its label.
        // The else branch makes the row visible again.
        if (TextUtils.isEmpty(records.getData().get(position).getBossName())) {
            viewHolder.bossName.setVisibility(View.GONE);
        } else {
            viewHolder.bossName.setVisibility(View.VISIBLE);
            viewHolder.bossName.setText("法人信息：" + records.getData().get(position).getBossName());
        }
        viewHolder.createTime.setText(records.getData().get(position).getCreateTime());
        // The listener field is looked up at tap time, so a listener set after binding still
        // receives taps; the position passed is the one the row was bound with.
        viewHolder.detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onRecordClick(position, records.getData().get(position));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.company_measurement_record_item, parent, false);
        CompanyRecordViewHolder viewHolder = new CompanyRecordViewHolder(view);
        return viewHolder;
    }

    class CompanyRecordViewHolder extends RecyclerView.ViewHolder {
        TextView companyName;
        TextView companyLine;
        TextView companyLocation;
        TextView bossName;
        TextView createTime;
        TextView detailButton;

        public CompanyRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            companyName = itemView.findViewById(R.id.company_name);
            companyLine = itemView.findViewById(R.id.company_line);
            companyLocation = itemView.findViewById(R.id.company_location);
            bossName = itemView.findViewById(R.id.boss_name);
            createTime = itemView.findViewById(R.id.create_time);
            detailButton = itemView.findViewById(R.id.company_record_see);
        }
    }

    /**
     * Replaces any previous listener; rows already on screen use the new one on their next tap
     * because the click handler reads the field at that moment.
     */
    public void setViewClickListener(OnRecordClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Callback for the detail view, receiving the bound position and the matching data entry so
     * the receiver need not index the list itself.
     */
    public interface OnRecordClickListener {
        void onRecordClick(int position, CompanyMeasurementRecordBean.DataBean data);
    }

}

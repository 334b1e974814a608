/*
 * Shows one row per line-list entry in a RecyclerView: the entry's name, a progress bar filled to
 * its count, and the count followed by 个. The list is kept by reference, and both getItemCount and
 * onBindViewHolder read it on every call. onCreateViewHolder inflates item_line_measurement, and
 * the holder records the bar's layout max before any bind can change it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.activity.CompanyMeasurementDetailsActivity;
import com.veldara.company.bean.CompanyMeasurementDetailsBean;

import java.util.List;

public class CompanyMeasurementDetailsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<CompanyMeasurementDetailsBean.DataBeanX.DataBean.LineListBean> lineList;

    public CompanyMeasurementDetailsAdapter(CompanyMeasurementDetailsActivity context, List<CompanyMeasurementDetailsBean.DataBeanX.DataBean.LineListBean> lineList) {
        this.context = context;
        this.lineList = lineList;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view instead of a crash, the same as an empty list.
        if (lineList != null) {
            return lineList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates this holder type.
        CompanyMeasurementLineViewHolder viewHolder = (CompanyMeasurementLineViewHolder) holder;

        viewHolder.lineNameText.setText(lineList.get(position).getLine());
        // nums must parse as a decimal integer, or binding throws NumberFormatException. A count
        // below 10 gets a max of 10, so "4" fills 40% of the bar. Larger counts use the max the
        // bar had when inflated.
        if (Integer.parseInt(lineList.get(position).getNums()) < 10) {
            viewHolder.lineProgress.setMax(10);
        } else {
            viewHolder.lineProgress.setMax(viewHolder.defaultMax);
        }
        viewHolder.lineProgress.setProgress(Integer.parseInt(lineList.get(position).getNums()));
        // The label shows nums exactly as received, not the parsed number, so "07" shows as 07个
        // while the bar reads 7.
        viewHolder.lineCountText.setText(lineList.get(position).getNums() + "个");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_line_measurement, parent, false);
        return new CompanyMeasurementLineViewHolder(view);
    }

    class CompanyMeasurementLineViewHolder extends RecyclerView.ViewHolder {

        TextView lineNameText;
        ProgressBar lineProgress;
        TextView lineCountText;
        int defaultMax;

        public CompanyMeasurementLineViewHolder(@NonNull View itemView) {
            super(itemView);

            lineNameText = itemView.findViewById(R.id.tv_line_name);
            lineProgress = itemView.findViewById(R.id.progress);
            lineCountText = itemView.findViewById(R.id.tv_line_count);
            // This is read at construction, before a bind can set the max to 10, so a recycled row
            // can restore the layout's own max.
            defaultMax = lineProgress.getMax();
        }
    }
}

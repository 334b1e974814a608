/*
 * Shows one row per province entry: the province name, a progress bar filled to its count, and the
 * count followed by 个. The adapter keeps the list by reference and reads it on each count and
 * bind. Rows reuse the line-measurement layout and its view ids, so province rows look the same as
 * line rows. Each holder stores the bar's inflated max, and a bind restores that max for counts of
 * 10 or more.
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
import com.veldara.company.activity.CompanyMeasurementPreviewActivity;
import com.veldara.company.bean.CompanyMeasurementPreviewBean;

import java.util.List;

public class CompanyMeasurementPreviewAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<CompanyMeasurementPreviewBean.DataBean.ProvinceListBean> provinceList;

    public CompanyMeasurementPreviewAdapter(CompanyMeasurementPreviewActivity context, List<CompanyMeasurementPreviewBean.DataBean.ProvinceListBean> provinceList) {
        this.context = context;
        this.provinceList = provinceList;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view, the same as an empty list.
        if (provinceList != null) {
            return provinceList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates this holder type.
        CompanyMeasurementProvinceViewHolder viewHolder = (CompanyMeasurementProvinceViewHolder) holder;

        viewHolder.provinceNameText.setText(provinceList.get(position).getProvince());
        // nums must parse as a decimal integer, or binding throws NumberFormatException. A count
        // below 10 gets a max of 10, so "7" fills 70% of the bar. Larger counts keep the max the
        // layout gives the bar.
        if (Integer.parseInt(provinceList.get(position).getNums()) < 10) {
            viewHolder.provinceProgress.setMax(10);
        } else {
            viewHolder.provinceProgress.setMax(viewHolder.defaultMax);
        }
        viewHolder.provinceProgress.setProgress(Integer.parseInt(provinceList.get(position).getNums()));
        // The label uses the raw nums string, so its text can differ from the parsed value the bar
        // shows.
        viewHolder.provinceCountText.setText(provinceList.get(position).getNums() + "个");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_line_measurement, parent, false);
        return new CompanyMeasurementProvinceViewHolder(view);
    }

    class CompanyMeasurementProvinceViewHolder extends RecyclerView.ViewHolder {

        TextView provinceNameText;
        ProgressBar provinceProgress;
        TextView provinceCountText;
        int defaultMax;

        public CompanyMeasurementProvinceViewHolder(@NonNull View itemView) {
            super(itemView);

            provinceNameText = itemView.findViewById(R.id.tv_line_name);
            provinceProgress = itemView.findViewById(R.id.progress);
            // The max is taken right after lookup, before any bind can overwrite it with 10.
            defaultMax = provinceProgress.getMax();
            provinceCountText = itemView.findViewById(R.id.tv_line_count);
        }
    }
}

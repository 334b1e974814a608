/*
 * Lists provinces with a name, a progress bar and a count on each row. Each count comes from the
 * bean as a string and is parsed to an int. onBindViewHolder picks the bar's max from the count:
 * 10 for counts under 10, otherwise the max the layout gave the bar, which ProvinceHolder records
 * when it is created. Holders are recycled, so every bind sets the max again and a row never keeps
 * a max left by another province.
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
import com.veldara.company.activity.CompanyNameDetailsActivity;
import com.veldara.company.bean.CompanyNameDetailsBean;

import java.util.List;

/**
 * 深圳市  925个
 */
public class ProvinceAdapter2 extends RecyclerView.Adapter {

    private Context context;
    private List<CompanyNameDetailsBean.DataBeanX.DataBean.NameInfoBean.ProvinceListBean> provinces;

    public ProvinceAdapter2(CompanyNameDetailsActivity context,
                               List<CompanyNameDetailsBean.DataBeanX.DataBean.NameInfoBean.ProvinceListBean> provinces) {
        this.context = context;
        this.provinces = provinces;
    }

    @Override
    public int getItemCount() {
        return provinces != null ? provinces.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ProvinceAdapter2.ProvinceHolder viewHolder = (ProvinceAdapter2.ProvinceHolder) holder;
        viewHolder.provinceName.setText(provinces.get(position).getProvince());

        // parseInt throws NumberFormatException when getNums is not a plain integer string.
        if (Integer.parseInt(provinces.get(position).getNums()) < 10){
            // Counts under 10 get a max of 10, so a count of 3 fills 30% of the bar. Larger counts
            // use the bar's max from the layout.
            viewHolder.progressBar.setMax(10);
        } else {
            // Restores the layout's max on a holder that an earlier, smaller count may have set to
            // 10.
            viewHolder.progressBar.setMax(viewHolder.defaultMax);
        }
        // ProgressBar clamps progress to its max, so a count above the layout max shows a full
        // bar.
        viewHolder.progressBar.setProgress(Integer.parseInt(provinces.get(position).getNums()));
        // The raw count string is shown, followed by 个.
        viewHolder.countText.setText(provinces.get(position).getNums() + "个");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.company_layout_province_item, parent,
                false);
        return new ProvinceAdapter2.ProvinceHolder(view);
    }

    class ProvinceHolder extends RecyclerView.ViewHolder {
        TextView provinceName;
        ProgressBar progressBar;
        TextView countText;
        /**
         * Read in the constructor, before any bind calls setMax, so it holds the layout's own max.
         */
        int defaultMax;
        public ProvinceHolder(@NonNull View itemView) {
            super(itemView);
            provinceName = itemView.findViewById(R.id.provinceName);
            progressBar = itemView.findViewById(R.id.progressbar);
            defaultMax = progressBar.getMax();
            countText = itemView.findViewById(R.id.countText);
        }
    }
}

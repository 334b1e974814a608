/*
 * Lists provinces with their counts as RecyclerView rows: the province name, a progress bar filled
 * to the count, and the count followed by 个. Each holder remembers the bar's max from the inflated
 * layout, so binding can switch between that scale and a fixed scale of 10 for small counts. The
 * list is only read here, and rows have no click handling.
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

public class ProvinceAdapter extends RecyclerView.Adapter{

    private Context context;
    /**
     * Held by reference; when it is null, getItemCount returns 0 and no row is bound.
     */
    private List<CompanyMeasurementDetailsBean.DataBeanX.DataBean.ProvinceListBean> provinces;

    public ProvinceAdapter(CompanyMeasurementDetailsActivity activity, List<CompanyMeasurementDetailsBean.DataBeanX.DataBean.ProvinceListBean> province){
        context = activity;
        provinces = province;
    }
    class ProvinceViewHolder extends RecyclerView.ViewHolder {

        TextView provinceName;
        ProgressBar provinceProgress;
        TextView provinceCount;
        /**
         * Read from item_province's bar when the holder is created, so a recycled holder that was
         * switched to max 10 can be restored.
         */
        int provinceDefaultMax;
        public ProvinceViewHolder(View itemView) {
            super(itemView);
            provinceName = (TextView)itemView.findViewById(R.id.tv_province_name);
            provinceProgress = (ProgressBar) itemView.findViewById(R.id.pb_company_name);
            provinceCount = (TextView) itemView.findViewById(R.id.tv_company_name_count);
            provinceDefaultMax = provinceProgress.getMax();

        }
    }
    @Override
    public int getItemCount() {
        if(provinces != null){
            return provinces.size();
        }else {
            return 0;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, final int i) {
        ProvinceAdapter.ProvinceViewHolder holder = (ProvinceAdapter.ProvinceViewHolder) viewholder;
        holder.provinceName.setText(provinces.get(i).getProvince());
        // Counts under 10 use max 10, so "3" fills 3 of 10; counts of 10 or more restore the
        // layout's max. Without that reset, a holder last bound to a small count would keep max
        // 10. nums must parse as an integer, or parseInt throws.
        if(Integer.parseInt(provinces.get(i).getNums()) < 10){
            holder.provinceProgress.setMax(10);
        }else {
            holder.provinceProgress.setMax(holder.provinceDefaultMax);
        }
        // setMax runs first because ProgressBar clamps progress to the current max; in the other
        // order, a count of 25 on a holder still at max 10 would be stored as 10.
        holder.provinceProgress.setProgress(Integer.parseInt(provinces.get(i).getNums()));
        // The count string is shown as received, so "25" appears as "25个".
        holder.provinceCount.setText(provinces.get(i).getNums()+"个");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_province, viewGroup, false);
        return new ProvinceAdapter.ProvinceViewHolder(view);
    }
}

/*
 * Shows the line entries of a company name's details as rows, each with a title, a proportional
 * bar and a count. The activity hands over its list at construction, and a null list gives no
 * rows. Each holder caches its views and the bar's maximum from the layout. onBindViewHolder picks
 * between that maximum and a fixed 10, depending on each row's count.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.activity.CompanyNameDetailsActivity;
import com.veldara.company.bean.CompanyNameDetailsBean;

import java.util.List;

public class CompanyNameDetailsAdapter extends RecyclerView.Adapter {
    private List<CompanyNameDetailsBean.DataBeanX.DataBean.NameInfoBean.LineListBean> items;
    private Context context;

    /**
     * The list is kept by reference and read again on each bind rather than copied.
     */
    public CompanyNameDetailsAdapter(CompanyNameDetailsActivity context, List<CompanyNameDetailsBean.DataBeanX.DataBean.NameInfoBean.LineListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot false lets the RecyclerView attach the row, while the parent still supplies
        // its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_company_name_details, viewGroup, false);
        return new DetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DetailViewHolder viewHolder = (DetailViewHolder) holder;
        viewHolder.titleText.setText(items.get(i).getLine());
        // nums is a string, so a non-integer value throws NumberFormatException here. Counts under
        // 10 get a max of 10, e.g. "3" fills 3/10 of the bar. Larger counts use the bar's
        // max from the layout.
        if (Integer.parseInt(items.get(i).getNums()) < 10) {
            viewHolder.progressBar.setMax(10);
        } else {
            viewHolder.progressBar.setMax(viewHolder.layoutMax);
        }
        // ProgressBar clamps the value into its range. A count above the layout's maximum fills
        // the bar, and a negative count leaves it empty.
        viewHolder.progressBar.setProgress(Integer.parseInt(items.get(i).getNums()));
        // The raw count string is shown with a unit suffix, for example "7" becomes "7个".
        viewHolder.countText.setText(items.get(i).getNums() + "个");
    }

    class DetailViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        ProgressBar progressBar;
        TextView countText;
        int layoutMax;

        public DetailViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.title_text);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
            // The maximum is captured here, before any bind changes it. Without it, a holder that
            // once got setMax(10) would keep that scale for later rows with counts of 10 or more.
            layoutMax = progressBar.getMax();
            countText = (TextView) itemView.findViewById(R.id.count_text);
        }
    }

}

/*
 * Shows name packages as rows with a plan count, a discounted price and a struck-through original
 * price, and tracks one highlighted row. Both prices go through PriceFormatter.formatPrice before
 * display. A click sends the row's index and data to the registered PackageClickListener.
 * setDefSelect stores the highlighted index and rebinds every row, so each row restyles itself as
 * selected or unselected.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.activity.CompanyNamePreviewActivity;
import com.veldara.company.bean.GetNamePackagesBean;
import com.veldara.company.util.PriceFormatter;

public class NamePackageAdapter2 extends RecyclerView.Adapter {
    private GetNamePackagesBean bean;
    private Context context;
    /**
     * -1 means no row has been picked. While it stays -1, binds leave the background and text
     * colours as the layout defines them.
     */
    private int selectedPosition = -1;
    private PackageClickListener listener;

    public NamePackageAdapter2(CompanyNamePreviewActivity context, GetNamePackagesBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public int getItemCount() {
        if (bean != null) {
            return bean.getData().size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_name_package, viewGroup, false);
        return new NamePackageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        NamePackageViewHolder viewHolder = (NamePackageViewHolder) holder;
        viewHolder.countText.setText("可看" + bean.getData().get(i).getNamesNum() + "套好名方案");
        viewHolder.priceText.setText("特惠价：¥" + PriceFormatter.formatPrice(bean.getData().get(i).getAmt()));
        viewHolder.originalPriceText.setText("原价" + PriceFormatter.formatPrice(bean.getData().get(i).getOriPrice()) + "元");
        // setFlags replaces all paint flags with these two, so the original price is drawn struck
        // through and anti-aliased, with no other flags kept.
        viewHolder.originalPriceText.getPaint().setFlags(  Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener is dereferenced with no check, so setViewClickListener must be called
                // before any row is tapped. i is the position captured when this row was bound.
                listener.onPackageClick(i, bean.getData().get(i));
            }
        });
        // Once a row is picked, every bound row gets a style. For example, with selectedPosition 1
        // in a three-item list, row 1 gets the selected background and colours, and rows 0 and 2
        // get the unselected ones.
        if (selectedPosition != -1) {
            if (selectedPosition == i) {
                viewHolder.container.setBackgroundResource(R.drawable.shape_name_package_selected);
                viewHolder.priceText.setTextColor(Color.parseColor("#F5E3AD"));
                viewHolder.countText.setTextColor(Color.parseColor("#D1D1D1"));
            } else {
                viewHolder.container.setBackgroundResource(R.drawable.shape_name_package_unselect);
                viewHolder.priceText.setTextColor(Color.parseColor("#FF3737"));
                viewHolder.countText.setTextColor(Color.parseColor("#6E6E6E"));
            }
        }
    }

    class NamePackageViewHolder extends RecyclerView.ViewHolder {

        TextView countText;
        TextView priceText;
        TextView originalPriceText;
        LinearLayout container;

        public NamePackageViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_container);
            countText = itemView.findViewById(R.id.names_num_text);
            priceText = itemView.findViewById(R.id.price_text);
            originalPriceText = itemView.findViewById(R.id.original_price_text);
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows. This is needed because the row that was highlighted
     * before must also switch back to the unselected style.
     */
    public void setDefSelect(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }


    public void setViewClickListener(PackageClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host screen to receive a tapped package together with its index.
     */
    public interface PackageClickListener {
        void onPackageClick(int position, GetNamePackagesBean.DataBean bean);
    }

}

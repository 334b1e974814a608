/*
 * Lists GetNamePackagesBean packages, each with the number of naming plans it unlocks, a
 * discounted price and a struck-through original price. One package can be highlighted as
 * selected. Tapping a row sends its position and DataBean to the registered PackageClickListener.
 * setDefSelect stores a position and rebinds every row so the highlight follows it.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.activity.NamePreviewActivity;
import com.veldara.company.bean.GetNamePackagesBean;
import com.veldara.company.util.PriceFormatter;

public class NamePackageAdapter extends RecyclerView.Adapter {
    private Context context;
    private GetNamePackagesBean packagesBean;
    /**
     * A value of -1 means nothing is selected. While it stays -1, binding applies neither the
     * selected nor the unselected style, so rows keep their layout defaults.
     */
    private int selectedPosition = -1;
    private PackageClickListener clickListener;
    public NamePackageAdapter(NamePreviewActivity context, GetNamePackagesBean bean){
        this.context=context;
        this.packagesBean=bean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.name_package_item,parent,false);
        return new NamePackageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        NamePackageViewHolder viewHolder=(NamePackageViewHolder) holder;
        viewHolder.countText.setText("可看"+packagesBean.getData().get(position).getNamesNum()+"套好名方案");
        // Both prices go through PriceFormatter.formatPrice before the label text is added around
        // them.
        viewHolder.discountText.setText("特惠价："+"¥"+PriceFormatter.formatPrice(packagesBean.getData().get(position).getAmt()));
        viewHolder.originalPriceText.setText("原价"+PriceFormatter.formatPrice(packagesBean.getData().get(position).getOriPrice())+"元");
        // setFlags replaces all of the paint's flags with just strike-through plus anti-aliasing.
        viewHolder.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);//给原价加中划线
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setViewClickListener must be
                // called before any row is tapped.
                clickListener.onPackageSelected(position,packagesBean.getData().get(position));
            }
        });
        // Once a selection exists, each bind sets the background and both text colours from
        // selectedPosition. With selectedPosition 2, row 2 gets name_package_item_bg2 and the
        // light colours, while rows 0, 1 and 3 get name_package_item_bg and the default colours.
        if (selectedPosition != -1) {

            if (selectedPosition == position) {
                viewHolder.container.setBackgroundResource(R.drawable.name_package_item_bg2);
                viewHolder. discountText.setTextColor(Color.parseColor("#F5E3AD"));
                viewHolder. countText.setTextColor(Color.parseColor("#D1D1D1"));
            } else {
                viewHolder.container.setBackgroundResource(R.drawable.name_package_item_bg);
                viewHolder. discountText.setTextColor(Color.parseColor("#FF3737"));
                viewHolder. countText.setTextColor(Color.parseColor("#6E6E6E"));
            }
        }
    }

    @Override
    public int getItemCount() {
        if (packagesBean!=null){
            return packagesBean.getData().size();
        }else return 0;
    }
    class NamePackageViewHolder extends RecyclerView.ViewHolder{
        TextView countText,discountText,originalPriceText;
        LinearLayout container;
        public NamePackageViewHolder(@NonNull View itemView) {
            super(itemView);
            container=itemView.findViewById(R.id.container);
            countText=itemView.findViewById(R.id.package_name);
            discountText=itemView.findViewById(R.id.text0);
            originalPriceText=itemView.findViewById(R.id.text1);
        }
    }
    /**
     * notifyDataSetChanged rebinds every row, which lets both the old and the new selected rows
     * change their style.
     */
    public void setDefSelect(int defSelect){
        selectedPosition=defSelect;
        notifyDataSetChanged();
    }
    public interface PackageClickListener{
        void onPackageSelected(int position, GetNamePackagesBean.DataBean dataBean);
    }
    public void setViewClickListener(PackageClickListener listener){
        this.clickListener=listener;
    }
}

/*
 * Shows the packages held in a GetNamePackagesBean as clickable RecyclerView rows. Each row has a
 * current price, a struck-through original price, and a name and detail split out of one name
 * string. Prices go through PriceFormatter and gain a "¥ " prefix. setDefSelect stores one
 * highlighted position and rebinds every row; onBindViewHolder then gives that row the blue frame
 * and the others a white background. A tap is only reported to the PackageClickListener, and the
 * highlight changes only through setDefSelect.
 */
package adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.bean.GetNamePackagesBean;
import com.veldara.company.util.PriceFormatter;

public class GetNamePackagesAdapter extends RecyclerView.Adapter{

    private Context context;
    private GetNamePackagesBean packages;
    /**
     * -1 means no selection; while it stays -1, onBindViewHolder does not touch row backgrounds.
     */
    private int selectedPosition = -1;
    /**
     * Null until setViewClickListener is called; row taps call it without a check.
     */
    private PackageClickListener listener;

    public GetNamePackagesAdapter(FragmentActivity activity, GetNamePackagesBean bean){
        context = activity;
        packages = bean;
    }
    class PackageViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        TextView priceText;
        TextView nameText;
        TextView detailText;
        TextView originalPriceText;
        public PackageViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.ll_item);
            priceText = itemView.findViewById(R.id.tv_price);
            nameText = itemView.findViewById(R.id.tv_name);
            detailText = itemView.findViewById(R.id.tv_details);
            originalPriceText = itemView.findViewById(R.id.tv_original_price);
        }
    }
    @Override
    public int getItemCount() {
        if(packages != null){
            // A null bean yields 0 rows; a non-null bean must also hold a non-null data list for
            // size() to be called.
            return packages.getData().size();
        }else {
            return 0;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, final int i) {
        PackageViewHolder holder = (PackageViewHolder) viewholder;

        holder.priceText.setText("¥ "+PriceFormatter.formatPrice(packages.getData().get(i).getAmt()));
        holder.originalPriceText.setText("¥ "+PriceFormatter.formatPrice(packages.getData().get(i).getOriPrice()));
        // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing, so
        // the original price is drawn crossed out.
        holder.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The package name is expected as "title(detail)": for "Basic(3 names)", this line shows
        // "Basic" and the next shows "3 names". Without "(", indexOf returns -1 and substring
        // throws.
        holder.nameText.setText(packages.getData().get(i).getName().substring(0,packages.getData().get(i).getName().indexOf("(")));
        holder.detailText.setText(packages.getData().get(i).getName().substring(packages.getData().get(i).getName().indexOf("(")+1,packages.getData().get(i).getName().indexOf(")")));

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bind-time position and its package; nothing here moves the
                // highlight.
                listener.onPackageClick(i,packages.getData().get(i));
            }
        });
        //仅在有默认选项时才设置背景
        if (selectedPosition != -1) {
            //选中位置使用蓝框背景，其余使用白色背景
            if (selectedPosition == i) {
                holder.itemLayout.setBackgroundResource(R.drawable.blue_frame);
            } else {
                holder.itemLayout.setBackgroundResource(R.drawable.bg_white);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_get_name_package, viewGroup, false);
        return new GetNamePackagesAdapter.PackageViewHolder(view);
    }

    /**
     * notifyDataSetChanged rebinds every row, so the previously framed row is repainted white and
     * the new position gets the blue frame.
     */
    public void setDefSelect(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }

    //设置点击监听接口
    public interface PackageClickListener {
        void onPackageClick(int position, GetNamePackagesBean.DataBean data);
    }
    public void setViewClickListener(GetNamePackagesAdapter.PackageClickListener listener){
        this.listener=listener;
    }
}

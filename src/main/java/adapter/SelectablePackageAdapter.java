/*
 * Shows purchasable packages as rows, each with a name, a usage tip, a price and a struck-through
 * original price, and highlights one row. Which row is highlighted depends on selectedPosition: -1
 * leaves row 0 highlighted, and any other value highlights only that row. setDefSelect changes
 * selectedPosition and rebinds every row. Taps are forwarded to a PackageClickListener with the
 * index and the whole list. The adapter never changes the selection on a tap; the highlight moves
 * only through setDefSelect.
 */
package adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.bean.GetNamePackagesBean;
import com.veldara.company.util.PriceFormatter;

import java.util.List;

public class SelectablePackageAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<GetNamePackagesBean.DataBean> packages;
    /**
     * -1 means nothing is chosen, and in that state row 0 is drawn highlighted.
     */
    private int selectedPosition = -1;

    public SelectablePackageAdapter(Activity activity, List<GetNamePackagesBean.DataBean> packages) {
        this.activity = activity;
        this.packages = packages;
    }

    @Override
    public int getItemCount() {
        return packages != null ? packages.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        SelectablePackageAdapter.SelectablePackageHolder viewHolder = (SelectablePackageAdapter.SelectablePackageHolder) holder;
        viewHolder.actionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is read at tap time. The full list goes with the index so the receiver
                // can look up the tapped package.
                listener.onPackageClick(position,packages);
            }
        });

        viewHolder.nameView.setText(packages.get(position).getName());

        // Counts above 1 are written into the tip, so namesNum 3 gives "…核名3次结果". A count of 1 or
        // less uses the single-result wording.
        if (packages.get(position).getNamesNum() > 1){
            viewHolder.tipView.setText("解锁即可查看公司核名" + packages.get(position).getNamesNum() + "次结果");
        }else {
            viewHolder.tipView.setText("解锁即可查看公司核名单次结果");
        }
        // Both prices go through PriceFormatter.formatPrice before the ¥ sign is added.
        viewHolder.amountView.setText("¥"+ PriceFormatter.formatPrice(packages.get(position).getAmt()));
        viewHolder.originalPriceView.setText("原价：¥"+ PriceFormatter.formatPrice(packages.get(position).getOriPrice()));
        // setFlags replaces the paint's flags, so anti-aliasing is passed again next to the
        // strike-through.
        viewHolder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

        // Row 0 is painted highlighted first, and the block below may repaint it.
        if (position == 0){
            viewHolder.root.setBackgroundColor(Color.parseColor("#476180"));
            viewHolder.nameView.setTextColor(activity.getResources().getColor(R.color.white));
            viewHolder.amountView.setTextColor(activity.getResources().getColor(R.color.white));
            viewHolder.tipView.setTextColor(activity.getResources().getColor(R.color.white));
            viewHolder.originalPriceView.setTextColor(activity.getResources().getColor(R.color.white));
        }
        // With no selection, rows other than 0 are given the unselected colors here.
        if (selectedPosition != -1 || position != 0){
            // With setDefSelect(2), row 0 is highlighted above and then repainted unselected here,
            // while row 2 gets the highlight colors. Every non-zero row is fully repainted, which
            // matters because a recycled holder can still carry row 0's highlight colors.
            if (selectedPosition == position){
                viewHolder.root.setBackgroundColor(Color.parseColor("#476180"));
                viewHolder.nameView.setTextColor(activity.getResources().getColor(R.color.white));
                viewHolder.amountView.setTextColor(activity.getResources().getColor(R.color.white));
                viewHolder.tipView.setTextColor(activity.getResources().getColor(R.color.white));
                viewHolder.originalPriceView.setTextColor(activity.getResources().getColor(R.color.white));
            }else {
                viewHolder.root.setBackgroundColor(Color.parseColor("#F3F3F3"));
                viewHolder.nameView.setTextColor(activity.getResources().getColor(R.color.color_323232));
                viewHolder.amountView.setTextColor(activity.getResources().getColor(R.color.color_FF6D29));
                viewHolder.tipView.setTextColor(activity.getResources().getColor(R.color.color_323232));
                viewHolder.originalPriceView.setTextColor(activity.getResources().getColor(R.color.color_CCCCCC));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.company_layout_native_price_item, parent,
                false);
        return new SelectablePackageAdapter.SelectablePackageHolder(view);
    }

    class SelectablePackageHolder extends RecyclerView.ViewHolder {
        LinearLayout root;
        RelativeLayout actionLayout;
        TextView nameView;
        TextView amountView;
        TextView tipView;
        TextView originalPriceView;
        public SelectablePackageHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            actionLayout = itemView.findViewById(R.id.layout);
            nameView = itemView.findViewById(R.id.packageName);
            amountView = itemView.findViewById(R.id.amountView);
            tipView = itemView.findViewById(R.id.tipView);
            originalPriceView = itemView.findViewById(R.id.originalPriceView);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so both the old and the new highlighted rows are
     * repainted. Passing -1 returns to highlighting row 0.
     */
    public void setDefSelect(int selectedPosition){
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Set by setViewClickListener and read by each row's click handler.
     */
    private PackageClickListener listener;
    public void setViewClickListener(PackageClickListener listener) {
        this.listener = listener;
    }

    public interface PackageClickListener {
        void onPackageClick(int index, List<GetNamePackagesBean.DataBean> packages);
    }
}

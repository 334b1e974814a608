/*
 * Lists shop class children as tappable name rows for the naming-industry screen. Each bind shows
 * the entry's className field. It also installs a click listener that casts the stored context to
 * CompanyNamingIndustryActivity2 and passes the entry to broadcastSelectedIndustry. A null list
 * yields no rows.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.activity.CompanyNamingIndustryActivity2;
import com.veldara.company.bean.ShopClassBean;

import java.util.List;

public class ShopClassAdapter2 extends RecyclerView.Adapter {
    private List<ShopClassBean.DataBean.ChildrenListBean> items;
    private Context context;

    /**
     * Any Context is accepted here, yet a tap casts it to CompanyNamingIndustryActivity2. A
     * different Context type fails with ClassCastException at that moment.
     */
    public ShopClassAdapter2(Context context, List<ShopClassBean.DataBean.ChildrenListBean> items) {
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
        // Uses the same row layout and view IDs as IndustryChildAdapter, so the holder finds
        // item_name and ll_item_bg in the same way.
        View view = LayoutInflater.from(context).inflate(R.layout.item_industry_small, viewGroup, false);
        return new ShopClassViewHolder(view);
    }

    @Override

    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        ShopClassAdapter2.ShopClassViewHolder i1 = (ShopClassViewHolder) viewHolder;
        i1.nameText.setText(items.get(i).className);
        // The handler looks up items.get(i) only when tapped, using the index from bind time, so
        // it passes whatever entry is then stored at that index.
        i1.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CompanyNamingIndustryActivity2) context).broadcastSelectedIndustry(items.get(i));
            }
        });
    }

    class ShopClassViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        LinearLayout container;

        public ShopClassViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.item_name);
            container = (LinearLayout) itemView.findViewById(R.id.ll_item_bg);
        }
    }

}

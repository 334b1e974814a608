/*
 * Shows child industry entries as tappable rows of names and reports the tapped entry to the
 * hosting activity. Each bind sets the row's name. It also installs a click listener that casts
 * the stored context to CompanyIndustryActivity and calls onIndustrySelected with that row's
 * entry. A null list gives no rows.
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
import com.veldara.company.activity.CompanyIndustryActivity;
import com.veldara.company.bean.CompanyIndustryBean;

import java.util.List;

public class IndustryChildAdapter extends RecyclerView.Adapter {
    private List<CompanyIndustryBean.DataBean.ChildrenListBean> items;
    private Context context;

    /**
     * The parameter type allows any Context, but a tap casts it to CompanyIndustryActivity. Any
     * other Context type throws ClassCastException on the first tap.
     */
    public IndustryChildAdapter(Context context, List<CompanyIndustryBean.DataBean.ChildrenListBean> items) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_industry_small, viewGroup, false);
        return new IndustryViewHolder(view);
    }

    @Override

    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        IndustryViewHolder i1 = (IndustryViewHolder) viewHolder;
        i1.nameText.setText(items.get(i).getLine_name());
        // The listener captures the index i from bind time and calls items.get(i) only when
        // tapped, so it passes whatever entry sits at that index at that moment.
        i1.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CompanyIndustryActivity) context).onIndustrySelected(items.get(i));
            }
        });
    }

    class IndustryViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        LinearLayout container;

        public IndustryViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.item_name);
            container = (LinearLayout) itemView.findViewById(R.id.ll_item_bg);
        }
    }

}

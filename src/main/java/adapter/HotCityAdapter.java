/*
 * Shows one row per entry in the bean's data list, with each row labelled by that entry's city
 * name, and reports taps to a CityClickListener supplied by the caller. onCreateViewHolder
 * inflates a row, and HotCityHolder looks up its two views once. onBindViewHolder then fills the
 * label and attaches a click handler for that position. The listener is read only when a tap
 * happens, so setViewClickListener can be called at any time before the first tap.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.bean.CompanyHotCityBean;

public class HotCityAdapter extends RecyclerView.Adapter {

    private Context context;
    private CompanyHotCityBean cityBean;

    public HotCityAdapter(FragmentActivity context, CompanyHotCityBean cityBean) {
        this.context = context;
        this.cityBean = cityBean;
    }

    @Override
    public int getItemCount() {
        // A null bean gives zero rows. When the bean is present, the size of its data list is used
        // directly.
        return cityBean != null ? cityBean.getData().size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HotCityAdapter.HotCityHolder viewHolder = (HotCityAdapter.HotCityHolder) holder;
        // position indexes the same list whose size getItemCount reported.
        viewHolder.nameView.setText(cityBean.getData().get(position).getCity_name());
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is passed back together with the entry at
                // that position.
                listener.onCityClick(position,cityBean.getData().get(position));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.company_layout_hotcity_item, parent,
                false);
        return new HotCityAdapter.HotCityHolder(view);
    }

    class HotCityHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        LinearLayout layout;
        public HotCityHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.cityName);
            layout = itemView.findViewById(R.id.parentLayout);
        }
    }

    /**
     * Set through setViewClickListener and read by the click handler in onBindViewHolder on every
     * tap.
     */
    private CityClickListener listener;
    public void setViewClickListener(CityClickListener listener) {
        this.listener = listener;
    }

    public interface CityClickListener {
        void onCityClick(int index, CompanyHotCityBean.DataBean cityBean);
    }
}

/*
 * Shows shop classes as a vertical list. Each row has a class name and a nested three-column grid
 * of that class's children, filled by ShopClassAdapter2. The outer adapter reads
 * shopClassBean.data on every count and bind, and it passes each entry's childrenList straight to
 * the inner adapter.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.bean.ShopClassBean;

public class ShopClassAdapter extends RecyclerView.Adapter {

    private Context context;
    private ShopClassBean shopClassBean;
    public ShopClassAdapter(FragmentActivity context, ShopClassBean shopClassBean) {
        this.context = context;
        this.shopClassBean = shopClassBean;
    }

    @Override
    public int getItemCount() {
        // A null bean gives zero rows. A non-null bean needs a non-null data list.
        if (shopClassBean!= null){
            return shopClassBean.data.size();
        }else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        ShopClassViewHolder viewHolder = (ShopClassViewHolder) holder;

        viewHolder.classNameText.setText(shopClassBean.data.get(i).className);
        // Each bind sets a new grid layout manager and a new inner adapter. A recycled row
        // therefore shows only the children of its current class, never those of the class it
        // showed before.
        viewHolder.childrenRecycler.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
        ShopClassAdapter2 shopClassAdapter2 = new ShopClassAdapter2(context, shopClassBean.data.get(i).childrenList);
        viewHolder.childrenRecycler.setAdapter(shopClassAdapter2);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_class, parent, false);
        return new ShopClassViewHolder(view);
    }

    class ShopClassViewHolder extends RecyclerView.ViewHolder{

        TextView classNameText;
        RecyclerView childrenRecycler;

        public ShopClassViewHolder(@NonNull View itemView) {
            super(itemView);

            classNameText = itemView.findViewById(R.id.tv_class_name);
            // The nested grid inside each row. It is set up only in onBindViewHolder.
            childrenRecycler = itemView.findViewById(R.id.recycler1);
        }
    }
}

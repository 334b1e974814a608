/*
 * Shows each order in a newOrderBean as a row with name, formatted paid amount, usage scene,
 * creation time and a status badge chosen by orderState. Pending orders also show an expiry-time
 * line. If an OrderCallback is set before binding, tapping a row in state 9 or 2 passes that
 * order's DataBean to it. Taps on rows in other states do nothing.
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
import com.veldara.company.bean.newOrderBean;
import com.veldara.company.util.OrderCallback;
import com.veldara.company.util.PriceFormatter;

public class NewOrderAdapter extends RecyclerView.Adapter {
    private Context context;
    private newOrderBean orderBean;
    private OrderCallback clickListener;
    public NewOrderAdapter(FragmentActivity context, newOrderBean bean){
        this.context=context;
        this.orderBean=bean;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.order_item,parent,false);
        return new NewOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        NewOrderViewHolder viewHolder=(NewOrderViewHolder) holder;
        newOrderBean.DataBean dataBean=orderBean.data.get(position);
        viewHolder.nameText.setText(orderBean.data.get(position).name);
        viewHolder.amountText.setText("¥ "+PriceFormatter.formatPrice(orderBean.data.get(position).realPayAmt));
        viewHolder.scenesText.setText(orderBean.data.get(position).usedScenes);
        viewHolder.timeText.setText(orderBean.data.get(position).createTime);
        // orderState 9 is paid (已支付), 1 is unpaid (未支付) and 4 is expired (已过期). Any other value,
        // including 2, falls to pending (待支付). Every branch sets expireText's visibility, so a
        // recycled holder never keeps the previous row's expiry line.
        if (orderBean.data.get(position).orderState==9){
            viewHolder.statusText.setText("已支付");
            viewHolder.expireText.setVisibility(View.GONE);
            viewHolder.statusText.setBackgroundResource(R.drawable.yizhifu_bg);
        }else if(orderBean.data.get(position).orderState==1){
            viewHolder.expireText.setVisibility(View.GONE);
            viewHolder.statusText.setText("未支付");
            viewHolder.statusText.setBackgroundResource(R.drawable.yiguoqi_bg);
        }else if (orderBean.data.get(position).orderState==4){
            viewHolder.expireText.setVisibility(View.GONE);
            viewHolder.statusText.setText("已过期");
            viewHolder.statusText.setBackgroundResource(R.drawable.yiguoqi_bg);
        }else{
            // substring(11) drops the first 11 characters, so a value in yyyy-MM-dd HH:mm:ss form
            // shows only HH:mm:ss. A string shorter than 11 characters throws.
            viewHolder.expireText.setText("到期时间：" + orderBean.data.get(position).exprireTime.substring(11));
            viewHolder.statusText.setText("待支付");
            viewHolder.expireText.setVisibility(View.VISIBLE);
            viewHolder.statusText.setBackgroundResource(R.drawable.daizhifu_bg);
        }
        // The listener is attached only if a callback exists at bind time. Rows bound before
        // setOnItemClickLitener stay untappable until they are bound again.
        if(clickListener !=null){
            viewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only states 9 and 2 are reported: paid orders, and state 2, which shows as
                    // pending.
                    if (orderBean.data.get(position).orderState==9||orderBean.data.get(position).orderState==2){
                        clickListener.onOrderSelected(orderBean.data.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (orderBean!=null){
            return orderBean.data.size();
        }else return 0;
    }
    /**
     * Each holder looks up its views once. expireText is bound to the layout's timeText id, while
     * timeText is bound to time_order.
     */
    class NewOrderViewHolder extends RecyclerView.ViewHolder{
        TextView nameText,amountText,scenesText,expireText,timeText,statusText;
        LinearLayout container;
        public NewOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            container=itemView.findViewById(R.id.order_container);
            expireText=itemView.findViewById(R.id.timeText);
            nameText=itemView.findViewById(R.id.company_order_txt);
            amountText=itemView.findViewById(R.id.chen_num);
            scenesText=itemView.findViewById(R.id.user_type_order_txt);
            timeText=itemView.findViewById(R.id.time_order);
            statusText=itemView.findViewById(R.id.weizhifu_order);
        }
    }
    public void setOnItemClickLitener(OrderCallback clickListener){
        this.clickListener=clickListener;
    }
}

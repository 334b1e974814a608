/*
 * Displays each entry of a HeRecordBean's data list as one row showing city, a combined title,
 * industry and creation time. Tapping a row's view button opens HeResultActivity for that entry's
 * subsId. The bean passed at construction is kept and read again on every bind.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.activity.HeResultActivity;
import com.veldara.company.bean.HeRecordBean;

public class HeRecordAdapter extends RecyclerView.Adapter {
    private Context context;
    private HeRecordBean recordBean;
    private HeRecordClickListener clickListener;
    /**
     * The activity is kept as the Context used both to inflate rows and to start the result
     * screen.
     */
    public HeRecordAdapter(FragmentActivity context,HeRecordBean bean){
        this.context=context;
        this.recordBean=bean;
    }
    @Override
    public int getItemCount() {
        // A null bean gives an empty list; a non-null bean is read as carrying a non-null data
        // list.
        if (recordBean!=null){
            return recordBean.data.size();
        }else return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.he_record_item,parent,false);
        return new HeRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HeRecordViewHolder viewHolder=(HeRecordViewHolder) holder;
        viewHolder.cityText.setText("城市："+recordBean.data.get(position).companyLocation);
        // The title joins location, name, line and type with no separator, so parts "A", "B", "C",
        // "D" show as "ABCD".
        viewHolder.titleText.setText(recordBean.data.get(position).companyLocation+recordBean.data.get(position).companyName+recordBean.data.get(position).companyLine+recordBean.data.get(position).companyType);
        viewHolder.industryText.setText("行业："+recordBean.data.get(position).companyLine);
        viewHolder.timeText.setText(recordBean.data.get(position).createTime);
        // A new listener is set on each bind, replacing any left on a recycled holder, and it
        // captures this bind's position.
        viewHolder.viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, HeResultActivity.class);
                // Only the subsId is sent to the next screen, under the extra key "subsId".
                intent.putExtra("subsId",recordBean.data.get(position).subsId);
                context.startActivity(intent);
            }
        });
    }

    class HeRecordViewHolder extends RecyclerView.ViewHolder{
        TextView timeText,viewButton,cityText,industryText,titleText;
        public HeRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText=itemView.findViewById(R.id.timeText);
            viewButton=itemView.findViewById(R.id.viewSure);
            cityText=itemView.findViewById(R.id.cityText);
            industryText=itemView.findViewById(R.id.industryText);
            titleText=itemView.findViewById(R.id.titleTxt);
        }
    }
    public void setViewClickListener(HeRecordAdapter.HeRecordClickListener listener){
        this.clickListener=listener;
    }
    public interface HeRecordClickListener{

    }
}

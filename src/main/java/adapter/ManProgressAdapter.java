/*
 * Renders ManlistBean entries as rows with a name, a progress bar and the raw progress text. Each
 * progress string is read in a form such as "75%": its number drives the bar, and the full string
 * is shown as the label.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.bean.SameNameResultBean;

import java.util.List;

public class ManProgressAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<SameNameResultBean.DataBean.ListBean.ManlistBean> dataList;
    public ManProgressAdapter(Context context,List<SameNameResultBean.DataBean.ListBean.ManlistBean> dataList){
      this.context=context;
      this.dataList=dataList;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.man_progress_item,parent,false);
        return new ManProgressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ManProgressViewHolder viewHolder=(ManProgressViewHolder) holder;
        viewHolder.manNameText.setText(dataList.get(position).getManfole());
        // The bar value is the text before the first "%" parsed as an int, so "75%" gives 75. With
        // no "%", indexOf returns -1 and substring throws. Non-digit text before the "%" makes
        // parseInt throw.
        viewHolder.progressBar.setProgress(Integer.parseInt(dataList.get(position).getProgress().substring(0,dataList.get(position).getProgress().indexOf("%"))));
        viewHolder.progressText.setText(dataList.get(position).getProgress());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (dataList!=null){
            return dataList.size();
        }else return 0;
    }
    class ManProgressViewHolder extends RecyclerView.ViewHolder{
        TextView manNameText,progressText;
        ProgressBar progressBar;
        public ManProgressViewHolder(@NonNull View itemView) {
            super(itemView);
            manNameText=itemView.findViewById(R.id.manName);
            progressBar=itemView.findViewById(R.id.ProgressBar);
            progressText=itemView.findViewById(R.id.Percent);
        }
    }
}

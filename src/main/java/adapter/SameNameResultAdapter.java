/*
 * Shows the sections of a same-name result, one row per entry of result.getData().getList(). Each
 * row has a title, a description and a nested vertical list built from that entry's manlist by
 * ManProgressAdapter. The outer rows and their inner lists share the same context.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.bean.SameNameResultBean;

public class SameNameResultAdapter extends RecyclerView.Adapter {

    private Context context;
    private SameNameResultBean result;

    /**
     * Takes a FragmentActivity but stores it as a plain Context, which is all that inflation and
     * the nested layout managers need.
     */
    public SameNameResultAdapter(FragmentActivity context, SameNameResultBean result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public int getItemCount() {
        // Only a null bean is treated as empty here; an empty list inside it also gives zero rows.
        if (result != null) {
            return result.getData().getList().size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        SameNameViewHolder viewHolder = (SameNameViewHolder) holder;
        viewHolder.title.setText(result.getData().getList().get(i).getTitle());
        viewHolder.description.setText(result.getData().getList().get(i).getMiaoshu());
        // A new LinearLayoutManager and ManProgressAdapter are created on each bind, so a recycled
        // row shows only the current entry's manlist and never the previous one's.
        viewHolder.manRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        ManProgressAdapter manAdapter = new ManProgressAdapter(context, result.getData().getList().get(i).getManlist());
        viewHolder.manRecycler.setAdapter(manAdapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.same_name_result_item, parent, false);
        SameNameViewHolder viewHolder = new SameNameViewHolder(view);
        return viewHolder;
    }

    class SameNameViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView description;
        RecyclerView manRecycler;

        public SameNameViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
            manRecycler = itemView.findViewById(R.id.recycler);
        }
    }
}

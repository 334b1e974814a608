/*
 * Shows each string of the given list as one row inflated from company_layout_introduce_item_2,
 * with the text placed in that layout's textView; rows have no click handling.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.activity.MasterNameIntroduceActivity;

import java.util.List;

/**
 * 评测介绍
 */
public class IntroduceListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> items;

    public IntroduceListAdapter(MasterNameIntroduceActivity context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // With a null list the adapter reports no rows, so the RecyclerView stays empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        IntroduceListAdapter.IntroduceListHolder viewHolder = (IntroduceListAdapter.IntroduceListHolder) holder;
        // toString on a String returns itself, so the entry at position is shown as given.
        viewHolder.textView.setText(items.get(position).toString());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, while attachToRoot false leaves attaching to
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.company_layout_introduce_item_2, parent,
                false);
        return new IntroduceListAdapter.IntroduceListHolder(view);
    }

    /**
     * Caches the row's text view so that binding skips the lookup.
     */
    class IntroduceListHolder extends RecyclerView.ViewHolder {
        TextView textView;
        public IntroduceListHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
        }
    }
}

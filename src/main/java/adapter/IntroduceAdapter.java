/*
 * Lists the given strings in a RecyclerView, one row per string, with each row inflated from
 * company_layout_introduce_item and showing its string in the introduceItemText view.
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
 * 评测介绍2
 */
public class IntroduceAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> items;

    public IntroduceAdapter(MasterNameIntroduceActivity context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        IntroduceAdapter.IntroduceHolder viewHolder = (IntroduceAdapter.IntroduceHolder) holder;
        // toString on a String returns the same string, so the row shows the list entry unchanged.
        viewHolder.textView.setText(items.get(position).toString());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.company_layout_introduce_item, parent,
                false);
        return new IntroduceAdapter.IntroduceHolder(view);
    }

    /**
     * Looks up the text view once per inflated row, so each rebind only sets text.
     */
    class IntroduceHolder extends RecyclerView.ViewHolder {
        TextView textView;
        public IntroduceHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.introduceItemText);
        }
    }
}

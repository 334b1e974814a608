/*
 * Shows a grid of label strings and keeps one checked flag per position in checkedStates. Flags
 * start false for every label. In mode 2, a bind also sets to true the flag of any label whose
 * text equals an entry of selectedLabels. Each bind copies the flag onto the row, its text and its
 * container as selected state. If a listener was registered, a tap passes the container, the
 * current adapter position and the whole label data to it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.bean.CharacterLabelBean;
import com.veldara.company.view.AdaptionSizeTextView;

import java.util.HashMap;
import java.util.List;

import listener.ItemClickListener;

public class LabelSelectAdapter extends RecyclerView.Adapter {

    private List<String> selectedLabels;
    private int mode;
    /**
     * Each adapter keeps its own map, so a second label grid leaves this one's selections alone.
     */
    public HashMap<Integer, Boolean> checkedStates;
    private CharacterLabelBean labelData;
    private Context context;
    private ItemClickListener listener;

    public LabelSelectAdapter(FragmentActivity context, CharacterLabelBean labels, int mode, List<String> selectedLabels) {
        this.context = context;
        this.labelData = labels;
        // Runs before mode and selectedLabels are set. Null labels (the list hasn't come yet)
        // give an empty grid, as in getItemCount.
        initCheckedStates();
        this.mode = mode;
        this.selectedLabels = selectedLabels;
    }

    /**
     * Builds a new map with every index of labelData's list set to false. With null labelData the
     * map stays empty.
     */
    public void initCheckedStates() {
        checkedStates = new HashMap<>();
        for (int i = 0; labelData != null && i < labelData.getData().size(); i++) {
            checkedStates.put(i, false);
        }
    }

    @Override
    public int getItemCount() {
        if (labelData != null) {
            return labelData.getData().size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_label_type, viewGroup, false);
        return new LabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        final LabelViewHolder holder = (LabelViewHolder) viewHolder;
        holder.labelText.setText(labelData.getData().get(i).toString());
        // Only mode 2 reads selectedLabels, and it does so with no null check, so that mode needs
        // a non-null list. A match here only ever sets a flag to true; this method never clears
        // one.
        if (mode == 2) {
            for (int s = 0; s < selectedLabels.size(); s++) {
                if (labelData.getData().get(i).toString().equals(selectedLabels.get(s).toString())) {
                    checkedStates.put(i, true);
                }
            }
        }
        // get(i) is unboxed to a boolean, so every bound position must have a key.
        // initCheckedStates gives one key to each label in the data it saw.
        holder.itemView.setSelected(checkedStates.get(i));
        holder.labelText.setSelected(checkedStates.get(i));
        holder.container.setSelected(checkedStates.get(i));

        // The listener is checked at bind time. Rows bound before setOnItemClickLitener is called
        // get no click handler until they are bound again.
        if (listener != null) {
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition reports the row's position when tapped, not the i from
                    // bind time. It returns NO_POSITION (-1) while the row is being removed.
                    listener.onItemClick(holder.container, holder.getAdapterPosition(), labelData);

                }
            });
        }
    }

    class LabelViewHolder extends RecyclerView.ViewHolder {

        AdaptionSizeTextView labelText;
        LinearLayout container;

        public LabelViewHolder(View itemView) {
            super(itemView);
            labelText = (AdaptionSizeTextView) itemView.findViewById(R.id.label_text);
            container = (LinearLayout) itemView.findViewById(R.id.ll_label_item);
        }
    }

    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.listener = mOnItemClickLitener;
    }

}

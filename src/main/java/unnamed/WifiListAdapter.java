/*
 * Binds a list that it keeps by reference, not as a copy, to rows inflated from wifi_list_row. The
 * RecyclerView asks for a holder for each visible row, then binds the network at that position. A
 * tap goes from the holder to the listener set through setOnItemClickListener, along with the
 * row's adapter position. Changes to the list show only after the owner notifies the adapter.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import datasaving.wififinder.data.manager.speedtest.R;

/**
 * Rows of the Wi-Fi search list: each shows a network's SSID, its signal and, for the network
 * the device is connected to, a mark.
 */
public class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.ViewHolder> {

    /** Told of a tapped row, with its position in the list. */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final List<WifiNetworkInfo> networks;
    /**
     * Null until set; the holder's null check ignores taps before then.
     */
    private OnItemClickListener onItemClickListener;

    public WifiListAdapter(List<WifiNetworkInfo> networks) {
        this.networks = networks;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wifi_list_row, parent, false);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WifiNetworkInfo network = networks.get(position);
        holder.ssidText.setText(network.getSsid());
        // The level is shown as is, so -60 shows as "-60 dBm".
        holder.levelText.setText(network.getLevel() + " dBm");
        // Both branches are set because holders are reused: a reused row would otherwise keep the
        // mark of its last network. GONE lets the row close up where there is no mark.
        holder.connectedText.setVisibility(network.isConnected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return networks.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView ssidText;
        final TextView levelText;
        final TextView connectedText;

        ViewHolder(View row) {
            super(row);
            ssidText = row.findViewById(R.id.wifi_ssid);
            levelText = row.findViewById(R.id.wifi_level);
            connectedText = row.findViewById(R.id.wifi_connected);
            // Each holder is its own click listener, registered once when the row is created
            // rather than on every bind.
            row.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                // The position is taken at tap time and passed as is, even when it is NO_POSITION
                // (-1) for a row that is being removed.
                onItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}

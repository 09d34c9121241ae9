/*
 * Shows category images in a RecyclerView, one row per entry of items, with each image loaded by
 * Glide from imageList at the same position. Tapping an image plays a bounce animation. When the
 * animation ends, the row's category string is passed to the listener. Because the two lists share
 * positions, imageList needs at least as many entries as items.
 */
package app.home.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaldatro.myderamteam.R;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the entry from items at the tapped row's position.
     */
    public interface CategoryClickListener {
        void onItemClick(String str);
    }

    public final Context context;
    public final List<String> items;
    public final CategoryClickListener listener;
    /**
     * Read at the same positions as items; a shorter list makes onBindViewHolder throw
     * IndexOutOfBoundsException.
     */
    public final List<String> imageList;

    public CategoryAdapter(Context context, List<String> list, List<String> imageList, CategoryClickListener listener) {
        this.context = context;
        this.items = list;
        this.imageList = imageList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count comes only from items, not from imageList.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CategoryViewHolder) {
            // Only the image is bound here; the click and the animation are set up once per holder
            // in its constructor.
            Glide.with(context).load(imageList.get(position)).into(((CategoryViewHolder) viewHolder).imageView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View form = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new CategoryViewHolder(form);
    }

    /**
     * Inner rather than static, so it can reach the adapter's context, items and listener.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        /**
         * Each holder loads its own animation, so the end callback below belongs to exactly one
         * row.
         */
        public Animation animation;

        public CategoryViewHolder(View view) {
            super(view);
            animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
            imageView = view.findViewById(R.id.ivCategory);
            // A tap only starts the bounce; nothing is reported until the animation ends.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    imageView.startAnimation(animation);
                }
            });

            // the item is reported once the bounce animation has finished
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The position is read when the animation ends, not when the row was tapped,
                    // so it follows any move of the row in the meantime.
                    listener.onItemClick(items.get(getAdapterPosition()));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

    }

}

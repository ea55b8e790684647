/*
 * RecyclerView adapter whose rows come from two parallel string lists of texts and image URLs.
 * Position n shows texts[n] and loads images[n] with Picasso.
 */
package com.example.aanibrothers.imedia.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.aanibrothers.imedia.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/** Rows of an image and a text; a null list leaves that view out. */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {

    private final Context context;
    /**
     * When both lists are given they must be the same length, since the row count comes from texts
     * and the same position indexes images.
     */
    private final List<String> texts, images;

    public ItemAdapter(Context context, List<String> texts, List<String> images) {
        this.context = context;
        this.texts = texts;
        this.images = images;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (texts == null) {
            // Every row hides the same view, because the null check is on the whole list.
            holder.text.setVisibility(View.GONE);
        } else {
            holder.text.setText(texts.get(position));
        }
        if (images == null) {
            holder.image.setVisibility(View.GONE);
        } else {
            Picasso.get().load(images.get(position)).into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        // Texts set the count when present, otherwise images do; e.g. null texts and 6 images give
        // 6 rows.
        return (texts != null ? texts : images).size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView text;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            text = view.findViewById(R.id.text);
        }
    }
}

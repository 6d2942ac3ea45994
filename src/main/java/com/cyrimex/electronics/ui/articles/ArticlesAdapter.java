/*
 * Shows a list of Article objects as rows of R.layout.article_list_item, with each row's image
 * loaded through Glide and its name given a capitalised first character. An extra icon appears on
 * rows whose URL begins with "file". The adapter keeps the caller's list by reference, so the
 * owner changes that list and then calls notifyDataSetChanged. A row click passes its bound
 * position to the RecyclerClickListener.
 */
package com.cyrimex.electronics.ui.articles;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrimex.electronics.ApplicationSingleton;
import com.cyrimex.electronics.R;
import com.cyrimex.electronics.data.remote.content.Article;
import com.cyrimex.electronics.ui.base.RecyclerClickListener;
import com.cyrimex.electronics.utils.Utils;

import java.util.List;

/**
 * Элементы списков и поиска с изображением
 */

public class ArticlesAdapter extends RecyclerView.Adapter<ArticlesAdapter.ArticlesViewHolder> {

    private RecyclerClickListener recyclerClickListener;
    /**
     * Shared with the owner, not copied: changes made to it by the owner show up here after a
     * notify call.
     */
    private List<Article> articleModelList;

    public ArticlesAdapter(RecyclerClickListener clickListener, List<Article> models) {
        this.recyclerClickListener = clickListener;
        this.articleModelList = models;
    }


    @Override
    public ArticlesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArticlesViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.article_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ArticlesViewHolder holder, final int position) {
        Glide.with(ApplicationSingleton.getContext())
                .load(articleModelList.get(position).getImage_url())
                .into(holder.imglogo);
        holder.tvname.setText(Utils.firstCharToUpper(articleModelList.get(position).getName()));
        // The position is captured at bind time. A null listener makes clicks do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (recyclerClickListener != null) recyclerClickListener.onClick(position);
        });

        if (articleModelList.get(position).getUrl().substring(0, 4).equals("file")) {
            holder.imgOnlineOnly.setVisibility(View.VISIBLE);
        } else {
            // Holders are recycled, so the icon must be hidden explicitly here; otherwise a row
            // could keep it from an earlier article.
            holder.imgOnlineOnly.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return articleModelList.size();
    }


    class ArticlesViewHolder extends RecyclerView.ViewHolder {
        ImageView imgOnlineOnly, imglogo;
        TextView tvname;

        public ArticlesViewHolder(View itemView) {
            super(itemView);
            imgOnlineOnly = itemView.findViewById(R.id.img_online);
            tvname = itemView.findViewById(R.id.tvname);
            imglogo = itemView.findViewById(R.id.imglogo);
        }
    }
}

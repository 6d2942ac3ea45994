/*
 * Binds search results to the same row layout as the article list, showing the image through Glide
 * and the name with a capitalised first character. Unlike the article list, no online-only icon is
 * looked up, so it stays as the layout declares it. The result list is held by reference, so the
 * owner updates it and notifies. Clicks pass the bound position to the RecyclerClickListener.
 */
package com.cyrimex.electronics.ui.search;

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

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ArticlesViewHolder> {

    private RecyclerClickListener recyclerClickListener;
    /**
     * Not copied: the owner's later changes appear here after a notify call.
     */
    private List<Article> articleModelList;

    public SearchAdapter(RecyclerClickListener clickListener, List<Article> models) {
        this.recyclerClickListener = clickListener;
        this.articleModelList = models;
    }


    @Override
    public ArticlesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This layout also contains img_online, which this adapter never touches.
        return new ArticlesViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.article_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ArticlesViewHolder holder, final int position) {
        Glide.with(ApplicationSingleton.getContext())
                .load(articleModelList.get(position).getImage_url())
                .into(holder.imglogo);
        holder.tvname.setText(Utils.firstCharToUpper(articleModelList.get(position).getName()));
        // The position is captured when the row is bound. With a null listener, clicks are
        // ignored.
        holder.itemView.setOnClickListener(v -> {
            if (recyclerClickListener != null) recyclerClickListener.onClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return articleModelList.size();
    }


    /**
     * Looks up the two views once per holder, so binding does not search the view tree again.
     */
    class ArticlesViewHolder extends RecyclerView.ViewHolder {
        ImageView imglogo;
        TextView tvname;

        public ArticlesViewHolder(View itemView) {
            super(itemView);
            tvname = itemView.findViewById(R.id.tvname);
            imglogo = itemView.findViewById(R.id.imglogo);
        }
    }
}

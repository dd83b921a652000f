/*
 * Builds each list row for a Model by inflating the given row layout and filling its icon, title
 * and description from the item at that position. A new view is inflated on every call,
 * convertView is ignored, and the row is inflated without a parent.
 */
package com.meldevia.villancicosnavidenos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

class MyListAdapter(var mCtx: Context, var resource: Int, var items: List<Model>): ArrayAdapter<Model>(mCtx, resource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View{

        val layoutInflater: LayoutInflater = LayoutInflater.from(mCtx)
        val view: View = layoutInflater.inflate(resource, null)

        val imageView: ImageView = view.findViewById(R.id.iconIv)
        val textViewNome: TextView = view.findViewById(R.id.titleTv)
        val textViewDesc: TextView = view.findViewById(R.id.descTv)

        var mItem: Model = items[position]

        // photo holds a drawable resource id, which is resolved through the context's resources.
        imageView.setImageDrawable(mCtx.resources.getDrawable(mItem.photo))

        textViewNome.text = mItem.title
        textViewDesc.text = mItem.desc



        return view
    }
}

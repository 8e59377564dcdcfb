package com.fensavo.edit.ui.adapter

import android.content.Context

import com.bumptech.glide.Glide
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.base.MyRecylerViewHolder
import com.fensavo.edit.R
import com.fensavo.edit.entitys.CaseBean

class CaseAdapter(var context: Context, list: List<CaseBean>?, layoutId: Int) : BaseRecylerAdapter<CaseBean>(context, list, layoutId) {
    // Cover image for each item, picked by position
    val covers = intArrayOf(
        R.mipmap.vbv_music_case_01,
        R.mipmap.vbv_music_case_02,
        R.mipmap.vbv_music_case_03,
        R.mipmap.vbv_music_case_04,
        R.mipmap.vbv_music_case_05,
        R.mipmap.vbv_music_case_06,
        R.mipmap.vbv_music_case_07,
        R.mipmap.vbv_music_case_08
    )

    override fun convert(holder: MyRecylerViewHolder?, i: Int) {
        val item = mDatas[i]
        holder?.getImageView(R.id.iv_media)?.let {
            // The cover is picked by position, not by the item, so the list must hold at most
            // eight entries for covers[i] to stay in bounds.
            Glide.with(context).load(covers[i]).into(it)
        }
        holder?.setText(R.id.tv_name, item.musicName)
    }
}

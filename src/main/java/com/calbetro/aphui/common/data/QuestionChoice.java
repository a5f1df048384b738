/*
 * Holds one answer choice of a question, with its order, owning question id, text and whether it
 * is the right answer, and lets Android parcel it, including inside a Question's choice list.
 */
package com.calbetro.aphui.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 题目选项
 */
@Data
@NoArgsConstructor
public class QuestionChoice implements Parcelable {
    // 选项序号
    private Integer order;
    // 题目ID
    private Integer qid;
    // 文字描述
    private String text;
    // 是否是正确选项
    private Boolean correct;

    protected QuestionChoice(Parcel in) {
        this.order = in.readInt();
        this.qid = in.readInt();
        this.text = in.readString();
        // The boolean travels as an int, so any non-zero value reads back as true, matching the
        // 1/0 written below.
        this.correct = in.readInt() != 0;
    }

    public static final Creator<QuestionChoice> CREATOR = new Creator<QuestionChoice>() {
        @Override
        public QuestionChoice createFromParcel(Parcel in) {
            return new QuestionChoice(in);
        }

        @Override
        public QuestionChoice[] newArray(int size) {
            return new QuestionChoice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // order, qid and correct are unboxed, so each must be non-null when writing.
        dest.writeInt(this.order);
        dest.writeInt(this.qid);
        dest.writeString(this.text);
        dest.writeInt(this.correct ? 1 : 0);
    }
}

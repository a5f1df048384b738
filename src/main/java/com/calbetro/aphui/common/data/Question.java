/*
 * Holds one exam question with its score, text, explanation and list of answer choices, and passes
 * it between Android components as a Parcelable. The Parcel constructor reads fields in exactly
 * the order writeToParcel writes them, with the choices carried through QuestionChoice's CREATOR.
 * correctChoice and correctOrder find the first choice flagged correct, which QuestionRecord uses
 * to grade an answer.
 */
package com.calbetro.aphui.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 题目
 */
@Data
@NoArgsConstructor
public class Question implements Parcelable {
    public static final double DefaultScore = 2;

    // 试卷内部的序号
    private Integer id;
    // 考试ID
    private Integer eid;
    // 分数
    private Double score;
    // 文字描述
    private String description;
    // 选项
    private List<QuestionChoice> choices;
    // 解释
    private String explanation;

    /**
     * Reads id, eid, score, description, choices and explanation in writeToParcel's order;
     * reordering either side would shift every later field.
     */
    protected Question(Parcel in) {
        this.id = in.readInt();
        this.eid = in.readInt();
        this.score = in.readDouble();
        this.description = in.readString();
        this.choices = in.createTypedArrayList(QuestionChoice.CREATOR);
        this.explanation = in.readString();
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    /**
     * Returns the first choice whose flag is true, or null when none is flagged; choices must be
     * non-null, and a null correct flag fails on unboxing.
     */
    public QuestionChoice correctChoice() {
        for (QuestionChoice choice : choices) {
            if (choice.getCorrect()) {
                return choice;
            }
        }
        return null;
    }

    /**
     * Gives -1 when no choice is flagged, otherwise that choice's order, e.g. a question whose
     * flagged choice has order 3 gives 3.
     */
    public int correctOrder() {
        QuestionChoice choice = correctChoice();
        return choice == null ? -1 : choice.getOrder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id, eid and score are unboxed here, so all three must be set before parcelling.
        dest.writeInt(this.id);
        dest.writeInt(this.eid);
        dest.writeDouble(this.score);
        dest.writeString(this.description);
        dest.writeTypedList(this.choices);
        dest.writeString(this.explanation);
    }
}

/*
 * Stores one answered question as a Realm object keyed by id: which exam and question, the chosen
 * order, whether it was right, whether it is collected, when it was answered and how long it took.
 * It can also travel by Parcel or Java serialization. The correct flag is never parcelled;
 * setSelectedOrder derives it by loading the Question through DataManager and comparing the chosen
 * order with that question's correctOrder, so eid and qid must be set before the selected order.
 */
package com.calbetro.aphui.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 题目记录
 */
@EqualsAndHashCode(callSuper = true)
@Data
@NoArgsConstructor
public class QuestionRecord extends RealmObject implements Serializable, Parcelable {
    // 记录ID
    @PrimaryKey
    private Long id;
    // 考试ID
    @Required
    private Integer eid;
    // 题目ID
    @Required
    private Integer qid;
    // 选择的序号
    @Required
    private Integer selectedOrder;
    // 是否选对了
    @Required
    private Boolean correct;
    // 是否需要收藏
    @Required
    private Boolean collected;
    // 回答日期
    @Required
    private Date date;
    // 回答耗时
    @Required
    private Long time;

    protected QuestionRecord(Parcel in) {
        this.id = in.readLong();
        this.eid = in.readInt();
        this.qid = in.readInt();
        // correct is not parcelled; it is recomputed from the selected order
        this.setSelectedOrder(in.readInt());
        this.collected = (in.readInt() != 0);
        // readValue with Date's loader mirrors the writeValue call below, so a null date comes
        // back as null.
        this.date = (Date) in.readValue(Date.class.getClassLoader());
        this.time = in.readLong();
    }

    public static final Creator<QuestionRecord> CREATOR = new Creator<QuestionRecord>() {
        @Override
        public QuestionRecord createFromParcel(Parcel in) {
            return new QuestionRecord(in);
        }

        @Override
        public QuestionRecord[] newArray(int size) {
            return new QuestionRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Exam exam() {
        return DataManager.get().queryExam(eid);
    }

    public Question question() {
        return DataManager.get().queryQuestion(eid, qid);
    }

    public void setSelectedOrder(Integer selectedOrder) {
        this.selectedOrder = selectedOrder;
        Question question = question();
        this.correct = question != null && selectedOrder == question.correctOrder();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor; correct is left out because reading
        // selectedOrder recomputes it.
        dest.writeLong(this.id);
        dest.writeInt(this.eid);
        dest.writeInt(this.qid);
        dest.writeInt(this.selectedOrder);
        dest.writeInt(this.collected ? 1 : 0);
        dest.writeValue(this.date);
        dest.writeLong(this.time);
    }
}

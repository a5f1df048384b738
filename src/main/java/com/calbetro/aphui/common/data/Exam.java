/*
 * Holds one exam's metadata and question list, with accessors, equals and hashCode from Lombok and
 * Parcelable support so it can be passed between activities. The score and count methods read the
 * user's stored answer records through DataManager, which therefore has to be initialized first,
 * and cache that list in records on first use. The parcel carries only the metadata and the
 * questions, so a received copy loads its records again.
 */
package com.calbetro.aphui.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class Exam implements Parcelable {
  private Integer id;
  private Integer recommend;
  private String title;
  private Double difficulty;
  private Integer peopleCount;
  private List<Question> questions;
  private Integer grade;

  @Override
  public int describeContents() {
    return 0;
  }

  protected Exam(Parcel in) {
    id = (Integer) in.readValue(Integer.class.getClassLoader());
    recommend = (Integer) in.readValue(Integer.class.getClassLoader());
    title = in.readString();
    difficulty = (Double) in.readValue(Double.class.getClassLoader());
    peopleCount = (Integer) in.readValue(Integer.class.getClassLoader());
    grade = (Integer) in.readValue(Integer.class.getClassLoader());
    questions = in.createTypedArrayList(Question.CREATOR);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each Integer and Double is written as a value, so null survives, and the write order must
    // match the Parcel constructor.
    dest.writeValue(id);
    dest.writeValue(recommend);
    dest.writeString(title);
    dest.writeValue(difficulty);
    dest.writeValue(peopleCount);
    dest.writeValue(grade);
    dest.writeTypedList(questions);
  }
  @SuppressWarnings("unused")
  public static final Creator<Exam> CREATOR = new Creator<Exam>() {
    @Override
    public Exam createFromParcel(Parcel in) {
      return new Exam(in);
    }

    @Override
    public Exam[] newArray(int size) {
      return new Exam[size];
    }
  };

  List<QuestionRecord> records;

  /**
   * Returns the cache as it is, which is null until getQuestionRecords has run.
   */
  public List<QuestionRecord> getRecords() {
    return records;
  }

  // Loads the records lazily and caches them
  public List<QuestionRecord> getQuestionRecords() {
    if (records == null) {
      records = DataManager.get().queryQuestionRecords(this);
    }
    return records;
  }

  /**
   * Sums the score of every question, answered or not, so five questions at the default score
   * total five times that value.
   */
  public double totalScore() {
    double score = 0;
    for (Question question : questions) {
      score += question.getScore();
    }
    return score;
  }

  /**
   * Adds a question's score only when its record is correct, so unanswered questions add nothing.
   */
  public double getScore() {
    double score = 0;
    for (QuestionRecord record : getQuestionRecords()) {
      if (record.getCorrect()) {
        score += record.question().getScore();
      }
    }
    return score;
  }

  public int correctCount() {
    int count = 0;
    for (QuestionRecord record : getQuestionRecords()) {
      if (record.getCorrect()) {
        count++;
      }
    }
    return count;
  }

  /**
   * Counts records marked incorrect; a question with no record counts as neither correct nor
   * wrong.
   */
  public int wrongCount() {
    int count = 0;
    for (QuestionRecord record : getQuestionRecords()) {
      if (!record.getCorrect()) {
        count++;
      }
    }
    return count;
  }

  public double corrRate() {
    // Divides by all questions, not just the answered ones: 3 correct out of 10 questions gives
    // 0.3 even when only 4 were answered.
    return correctCount() * 1.0 / questions.size();
  }

  /**
   * Totals the stored time of each answered question.
   */
  public long sumTime() {
    int time = 0;
    for (QuestionRecord record : getQuestionRecords()) {
      time += record.getTime();
    }
    return time;
  }

  /**
   * Leaves id, grade and questions null, so questions has to be set before totalScore or corrRate
   * is called.
   */
  public Exam(String title, Integer recommend, Double difficulty, Integer peopleCount) {
    this.title = title;
    this.recommend = recommend;
    this.difficulty = difficulty;
    this.peopleCount = peopleCount;
  }

}

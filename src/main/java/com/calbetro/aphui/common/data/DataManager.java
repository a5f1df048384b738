/*
 * Keeps the exam content, parsed once from the data.json asset into memory, together with the
 * user's answer records and reminder settings, which live in an encrypted Realm file. init must
 * run before get, because get only returns the instance that init built; the constructor parses
 * the asset first and then opens Realm. Exams and questions are identified by their position in
 * the parsed lists, and records point back to them through eid and qid. Record queries return
 * detached copies, so changes reach the database only through addQuestionRecord, updateCollect or
 * saveRemindData.
 */
package com.calbetro.aphui.common.data;

import android.content.Context;
import android.content.res.AssetManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calbetro.aphui.common.utils.Utils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DataManager {
  /**
   * Assigned by init, and also by the constructor when no instance exists yet.
   */
  static DataManager instance;

  public static DataManager get() {
    return instance;
  }

  public static void init(Context context) {
    instance = new DataManager(context);
  }

  Context context;

  List<Exam> exams = new ArrayList<>();

  /**
   * Grade applied by filterExams; it stays 1 until setCurrentGrade is called.
   */
  int currentGrade = 1;

  public void setCurrentGrade(int grade) {
    currentGrade = grade;
  }

  public int getCurrentGrade() {
    return currentGrade;
  }

  // Grade 0 means the exam applies to every grade
  public List<Exam> filterExams(List<Exam> exams) {
    List<Exam> list = new ArrayList<>();
    for (Exam exam : exams) {
      if (exam.getGrade() == 0 || exam.getGrade() == currentGrade ){
        list.add(exam);
      }
    }
    return list;
  }

  public List<Exam> getExams() {
    return filterExams(exams);
  }

  /**
   * eid works as a list index because parseData gives each exam its position as its id; an
   * out-of-range id, including a negative one, returns null instead of throwing.
   */
  public Exam queryExam(int eid) {
    if (eid >= 0 && eid < exams.size()) {
      return exams.get(eid);
    }
    return null;
  }

  /**
   * Returns null when either index is out of range; with eid 0 and qid 5 on an exam with five
   * questions the result is null, since the valid qids are 0 to 4.
   */
  public Question queryQuestion(int eid, int qid) {
    Exam exam = queryExam(eid);
    if (exam == null) {
      return null;
    }
    if (qid >= 0 && qid < exam.getQuestions().size()) {
      return exam.getQuestions().get(qid);
    }
    return null;
  }


  DataManager(Context context) {
    if (instance == null) {
      instance = this;
    }
    this.context = context;
    parseData();

    // Realm.init has to run before the configuration is built and getInstance opens the file.
    Realm.init(context);
    // A schema change deletes the stored records instead of migrating them. Writes on the UI
    // thread are allowed because every write here is a synchronous executeTransaction.
    RealmConfiguration config = new RealmConfiguration.Builder()
        .deleteRealmIfMigrationNeeded()
        .schemaVersion(2)
        .name(DB_NAME)
        .encryptionKey(Utils.getRealmKey(DB_KEY))
        .allowWritesOnUiThread(true)
        .build();
    // The key derived from DB_KEY has to stay the same across launches, otherwise the existing
    // encrypted file cannot be opened.
    this.examRealm = Realm.getInstance(config);
  }

  private static final String DB_KEY = "0123456789012345";
  private static final String DB_NAME = "exam_record.realm";

  private Realm examRealm;

  private void parseData() {
    StringBuilder sb = new StringBuilder();
    AssetManager am = context.getAssets();
    // Lines are joined without separators, which is harmless because line breaks in JSON are only
    // whitespace between tokens.
    try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open("data.json")))) {
      String line;
      while ((line = br.readLine()) != null) {
        sb.append(line);
      }
    } catch (IOException e) {
      // A read failure is only logged, and parsing then goes on with whatever text was read.
      e.printStackTrace();
    }
    JSONObject root = JSON.parseObject(sb.toString());
    JSONArray examsJSON = root.getJSONArray("exams");
    for (Object item : examsJSON) {
      Exam exam = new Exam();
      JSONObject examObj = (JSONObject) item;
      // Ids are sequential positions, 0 for the first exam and 1 for the next, which matches the
      // index that queryExam uses.
      exam.setId(exams.size());
      exam.setRecommend(examObj.getInteger("recommend"));
      exam.setTitle(examObj.getString("title"));
      exam.setDifficulty(examObj.getDouble("difficulty"));
      exam.setPeopleCount(examObj.getInteger("peopleCount"));
      exam.setGrade(examObj.getInteger("grade"));
      exam.setQuestions(new ArrayList<>());

      JSONArray questionsJSON = examObj.getJSONArray("questions");
      for (Object questionJSON : questionsJSON) {
        Question question = new Question();
        JSONObject questionObj = (JSONObject) questionJSON;
        // Question ids restart at 0 inside each exam, so only the eid and qid pair together
        // identifies a question.
        question.setId(exam.getQuestions().size());
        question.setEid(exam.getId());
        question.setScore(Question.DefaultScore);
        question.setDescription(questionObj.getString("description"));
        question.setExplanation(questionObj.getString("explanation"));
        question.setChoices(new ArrayList<>());

        JSONArray choicesJSON = questionObj.getJSONArray("choices");
        for (Object choiceJSON : choicesJSON) {
          QuestionChoice choice = new QuestionChoice();
          JSONObject choiceObj = (JSONObject) choiceJSON;
          // Choice order is 1-based, unlike exam and question ids, so the first choice gets 1.
          choice.setOrder(question.getChoices().size() + 1);
          choice.setQid(question.getId());
          choice.setText(choiceObj.getString("text"));
          choice.setCorrect(choiceObj.getBoolean("correct"));
          question.getChoices().add(choice);
        }
        exam.getQuestions().add(question);
      }
      exams.add(exam);
    }
  }

  /**
   * Reuses the stored record for this question when one exists, otherwise creates one with a new
   * key; the selected option, collected flag, date and time then overwrite its fields.
   */
  public void addQuestionRecord(Question question, int selectOrder, boolean collect, Calendar date, Long time) {
    QuestionRecord record = queryQuestionRecord(question);
    if (record == null) {
      record = new QuestionRecord();
      record.setId(generatePk(QuestionRecord.class));
      record.setEid(question.getEid());
      record.setQid(question.getId());

    }
    record.setSelectedOrder(selectOrder);
    record.setCollected(collect);
    record.setDate(date.getTime());
    record.setTime(time);

    // The lambda needs an effectively final variable, hence this copy.
    QuestionRecord finalRecord = record;
    examRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(finalRecord));
  }

  /**
   * copyToRealmOrUpdate matches on the record's primary key, so the record passed in has to carry
   * the key of the stored row it should overwrite.
   */
  public void updateCollect(QuestionRecord record, boolean collect) {
    record.setCollected(collect);
    examRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(record));
  }

  /**
   * Looks the record up by eid and qid rather than by primary key, and returns a detached copy
   * that callers can change outside a transaction.
   */
  public QuestionRecord queryQuestionRecord(Question question) {
    QuestionRecord record = examRealm.where(QuestionRecord.class)
        .equalTo("eid", question.getEid())
        .equalTo("qid", question.getId())
        .findFirst();
    if (record == null) {
      return null;
    }
    return examRealm.copyFromRealm(record);
  }

  public List<QuestionRecord> queryQuestionRecords(Exam exam) {
    RealmResults<QuestionRecord> records = examRealm.where(QuestionRecord.class)
        .equalTo("eid", exam.getId())
        .findAll();
    if (records == null) {
      return null;
    }
    return examRealm.copyFromRealm(records);
  }

  /**
   * Collects each exam that has at least one stored record, in record order, and then keeps only
   * those for the current grade; duplicates are skipped through Exam's Lombok-generated equals.
   */
  public List<Exam> queryFinishedExams() {
    RealmResults<QuestionRecord> records = examRealm.where(QuestionRecord.class).findAll();
    List<Exam> exams = new ArrayList<>();
    if (records == null) {
      return exams;
    }
    for (QuestionRecord record : records) {
      Exam exam = record.exam();
      if (exams.contains(exam)) {
        continue;
      }
      exams.add(exam);
    }
    return filterExams(exams);
  }

  public List<QuestionRecord> queryWrongQuestionRecords() {
    RealmResults<QuestionRecord> records = examRealm.where(QuestionRecord.class)
        .equalTo("correct", false)
        .findAll();
    if (records == null) {
      return null;
    }
    return examRealm.copyFromRealm(records);
  }

  public List<QuestionRecord> queryWrongQuestionRecords(Exam exam) {
    RealmResults<QuestionRecord> records = examRealm.where(QuestionRecord.class)
        .equalTo("eid", exam.getId())
        .equalTo("correct", false)
        .findAll();
    if (records == null) {
      return null;
    }
    return examRealm.copyFromRealm(records);
  }

  public List<QuestionRecord> queryTodayWrongQuestionRecords() {
    // The cutoff is the current time with hour, minute and second set to zero in the default time
    // zone, and greaterThan keeps only records dated after it.
    Calendar todayStart = Calendar.getInstance();
    todayStart.set(Calendar.HOUR_OF_DAY, 0);
    todayStart.set(Calendar.MINUTE, 0);
    todayStart.set(Calendar.SECOND, 0);

    RealmResults<QuestionRecord> records = examRealm.where(QuestionRecord.class)
        .greaterThan("date", todayStart.getTime())
        .equalTo("correct", false)
        .findAll();
    if (records == null) {
      return null;
    }
    return examRealm.copyFromRealm(records);
  }

  public List<QuestionRecord> queryCollectWrongQuestionRecords() {
    RealmResults<QuestionRecord> records = examRealm.where(QuestionRecord.class)
        .equalTo("collected", true)
        .equalTo("correct", false)
        .findAll();
    if (records == null) {
      return null;
    }
    return examRealm.copyFromRealm(records);
  }

  public List<QuestionRecord> queryCollectQuestionRecords() {
    RealmResults<QuestionRecord> records = examRealm.where(QuestionRecord.class)
        .equalTo("collected", true)
        .findAll();
    if (records == null) {
      return null;
    }
    return examRealm.copyFromRealm(records);
  }

  /**
   * The next key is the row count plus one, so with three stored records the new one gets 4.
   */
  private <T extends RealmObject> long generatePk(Class<T> cls) {
    RealmResults<T> records = examRealm.where(cls).findAll();
    if (records == null) {
      return 1;
    }
    return records.size() + 1;
  }

  /**
   * Only the first RemindData row is read; when there is none, a default with id 0, reminders on
   * and empty text is stored and then returned.
   */
  public RemindData getRemindData() {
    RemindData data = examRealm.where(RemindData.class).findFirst();
    if (data == null) {
      return createRemindData();
    }
    return examRealm.copyFromRealm(data);
  }

  RemindData createRemindData() {
    RemindData data = new RemindData();
    data.setId(0L);
    data.setRemind(true);
    data.setText("");
    return saveRemindData(data);
  }

  /**
   * Returns the object that was passed in, not the managed copy, so the caller can keep using it
   * outside a transaction.
   */
  public RemindData saveRemindData(RemindData data) {
    examRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(data));
    return data;
  }


}

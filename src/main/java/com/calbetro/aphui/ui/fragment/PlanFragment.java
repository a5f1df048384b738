/*
 * Study-plan screen for picking a reminder time up to a week ahead, with note text and an on/off
 * switch for a calendar alert. onCreateView loads RemindData, builds the day, hour and minute
 * lists, loads them into three pickers, binds the switch and note, then refresh draws the saved
 * plan. Confirming sums the three picker values into one epoch time. setRemindTime then deletes
 * any calendar event at the old time, stores the new one, and adds an event only while the switch
 * is on. Changes are written back through DataManager.
 */
package com.calbetro.aphui.ui.fragment;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.calbetro.aphui.R;
import com.calbetro.aphui.common.data.DataManager;
import com.calbetro.aphui.common.data.RemindData;
import com.calbetro.aphui.common.utils.CalendarUtils;
import com.calbetro.aphui.common.utils.Utils;
import com.calbetro.aphui.databinding.FragmentPlanBinding;
import com.calbetro.aphui.ui.view.CustomDatePicker;
import com.calbetro.aphui.ui.view.DatePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PlanFragment extends BaseFragment {

    //最多一周
    final static int MaxDay = 7;
    /**
     * Combined flag value; executeScroll ANDs it with each unit's value to decide which pickers
     * may scroll.
     */
    final static int ScrollUnits= CustomDatePicker.SCROLL_TYPE.HOUR.value +
            CustomDatePicker.SCROLL_TYPE.MINUTE.value;

    //数据
    RemindData data;
    DataManager dataManager;
    List<String> days;
    /**
     * Parallel to days: entry i is the midnight epoch time of the day labelled by days entry i.
     */
    List<Long> dayTimes;
    List<String> hours;
    List<String> minutes;

    //图片资源
    final static int OffResId = R.drawable.off;
    final static int OnResId = R.drawable.on;

    FragmentPlanBinding viewBinding;
    DatePickerView dayPicker;
    DatePickerView hourPicker;
    DatePickerView minutePicker;
    TextView title;

    @Override
    protected void setViewBinding(@NonNull LayoutInflater inflater, ViewGroup parent) {
        viewBinding = FragmentPlanBinding.inflate(inflater,parent,false);
    }

    @Override
    protected FragmentPlanBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, group, savedInstanceState);
        if (controller != null) {
            controller.setAppearanceLightStatusBars(false);
        }
        // The data must be loaded before setupOthers and refresh read it, and the pickers must be
        // set up before refresh selects values in them.
        dataManager=DataManager.get();
        data = dataManager.getRemindData();
        setupTimes();
        setupPickers();
        setupOthers();
        setActionBar(view,"学习计划");
        refresh();
        return view;
    }

    public void setActionBar(View view,String name) {
        title = view.findViewById(R.id.titleText);
        if (title != null) {
            title.setText(name);
        }
    }

    void setupTimes() {
        days = new ArrayList<>();
        dayTimes = new ArrayList<>();
        hours = new ArrayList<>();
        minutes = new ArrayList<>();
        setupDays();
        for (int hour = 0; hour < 24; hour++) {
            hours.add(hour + "");
        }
        for (int min = 0; min < 60; min++) {
            minutes.add(min + "");
        }

    }

    /**
     * Builds seven day entries, each labelled and paired with the time of that day at 00:00:00.000.
     */
    void setupDays() {
        Calendar now = Calendar.getInstance();
        //清零时分秒
        now.set(Calendar.HOUR_OF_DAY,0);
        now.set(Calendar.MINUTE,0);
        now.set(Calendar.SECOND,0);
        now.set(Calendar.MILLISECOND,0);

        for (int day = 0; day < MaxDay; day++) {
            // Calendar.add rolls over months and years, so after the last day of a month the next
            // entry shows the following month, day 1.
            if (day > 0) {
                //往后一天
                now.add(Calendar.DATE, 1);
            }
            // Used directly as an index into WeekNames; DAY_OF_WEEK runs from 1 for Sunday to 7
            // for Saturday.
            int day_of_week = now.get(Calendar.DAY_OF_WEEK);

            if (day == 0) {
                days.add("今天 周" + Utils.WeekNames[day_of_week]);
            } else {
                // Calendar.MONTH is zero-based, hence the plus one.
                int month = now.get(Calendar.MONTH) + 1;
                int day_of_month = now.get(Calendar.DAY_OF_MONTH);
                days.add(month + "月" + day_of_month + "日" + " 周" + Utils.WeekNames[day_of_week]);
            }

            dayTimes.add(now.getTimeInMillis());
        }

    }

    private void setupPickers() {
        dayPicker = viewBinding.dayPicker;
        hourPicker = viewBinding.hourPicker;
        minutePicker = viewBinding.minutePicker;
        dayPicker.setIsLoop(false);

        dayPicker.setData(days,dayTimes);
        // 3600000 and 60000 are one hour and one minute in milliseconds, the same units
        // drawRemindTime passes to setSelected.
        hourPicker.setData(hours,3600000L);
        minutePicker.setData(minutes,60000L);

        // Start at the first entries; refresh later moves the pickers to the saved time if there
        // is one.
        dayPicker.setSelected(0);
        hourPicker.setSelected(0);
        minutePicker.setSelected(0);
        viewBinding.confirm.setOnClickListener(view->{
            onConfirm();
        });
        viewBinding.cancel.setOnClickListener(view->{
            onCancel();
        });
        executeScroll();
    }

    private void executeScroll() {
        // A picker with a single entry never scrolls; the hour and minute pickers also need their
        // unit set in ScrollUnits.
        dayPicker.setCanScroll(days.size() > 1);
        hourPicker.setCanScroll(hours.size() > 1 && (ScrollUnits & CustomDatePicker.SCROLL_TYPE.HOUR.value) == CustomDatePicker.SCROLL_TYPE.HOUR.value);
        minutePicker.setCanScroll(minutes.size() > 1 && (ScrollUnits & CustomDatePicker.SCROLL_TYPE.MINUTE.value) == CustomDatePicker.SCROLL_TYPE.MINUTE.value);
    }
    void setupOthers(){
        viewBinding.remindToggle.setOnClickListener(view->{
           toggleRemind();
        });
        //内容
        viewBinding.textInput.setText(data.getText());
    }
    void refresh(){
        //当前时间
        viewBinding.current.setText(Utils.date2Str(Calendar.getInstance()));

        //开关按钮
        viewBinding.remindToggle.setImageResource(data.isRemind()?OnResId:OffResId);

        refreshPickers();
    }
    void refreshPickers(){
        //计划时间
        if(data.getDatetime()==null){
            drawRemindTime(null);
        }else{
            drawRemindTime(data.getDatetime().getTime());
        }
    }
    /**
     * Seconds and milliseconds are cleared first. For 01:01 local time: hours = 3600000, minutes =
     * 60000, and days is that day's local midnight, the value of its day entry.
     */
    void drawRemindTime(Long remindTime){
        if(remindTime==null){
            viewBinding.planTime.setText("无");
        }else{
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(remindTime);
            calendar.set(Calendar.SECOND,0);
            calendar.set(Calendar.MILLISECOND,0);
            remindTime = calendar.getTimeInMillis();

            Long minutes = calendar.get(Calendar.MINUTE)*60000L;
            Long hours = calendar.get(Calendar.HOUR_OF_DAY)*3600000L;
            Long days = remindTime-hours-minutes;
            dayPicker.setSelected(days);
            hourPicker.setSelected(hours);
            minutePicker.setSelected(minutes);

            viewBinding.planTime.setText(Utils.date2Str(remindTime));
        }
    }
    /**
     * Sums the three selections into one epoch time. In the units drawRemindTime selects, today's
     * midnight M with hour 14 (50400000) and minute 30 (1800000) gives M + 52200000, which is
     * 14:30 today.
     */
    Long getSelectedRemindTime(){
        Long days = dayPicker.getSelectedTime();
        Long hours = hourPicker.getSelectedTime();
        Long minutes = minutePicker.getSelectedTime();
        return days+hours+minutes;
    }

    void toggleRemind(){
        //取反
        data.setRemind(!data.isRemind());
        // Confirming right after the flip means that switching on adds the event and switching off
        // leaves the old one removed. If the picked time has already passed, the plan is cleared
        // instead.
        onConfirm();
    }

    //取消日程
    void onCancel(){
        // Removes any calendar event at the old time, clears the stored time, then persists.
        setRemindTime(null);
        dataManager.saveRemindData(data);
    }
    //确定日程
    void onConfirm(){
        Long remindTime = getSelectedRemindTime();
        Long current = System.currentTimeMillis();
        // A time equal to now counts as too early, so a plan must lie strictly in the future. A
        // rejected time also clears any existing plan.
        if(current>=remindTime){
            Toast.makeText(getActivity(),"计划时间不得早于当前时间！",Toast.LENGTH_SHORT).show();
            //取消
            onCancel();
        }else{
            //提交
            setRemindTime(remindTime);
        }

        // The note is saved on both branches, so it persists even when the time is rejected.
        String txt = viewBinding.textInput.getText().toString();
        data.setText(txt);
        //保存
        dataManager.saveRemindData(data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    void setRemindTime(Long remindTime){
        //取消之前的提醒
        if(data.getDatetime()!=null){
            removeRemind(data.getDatetime().getTime());
        }

        if(remindTime==null){
            //取消
            data.setDatetime(null);
        }else{
            //确定提醒时间
            data.setDatetime(new Date(remindTime));
            //添加新的提醒
            if(data.isRemind()){
                addRemind(remindTime);
            }
        }
        refresh();
    }
    //添加提醒
    void addRemind(Long remindTime){
        Application app = getActivity().getApplication();
        String title = viewBinding.textInput.getText().toString();
        // The event runs five seconds, from remindTime to remindTime + 5000 ms, and the note text
        // is passed for both text arguments.
        CalendarUtils.addCalendarEventRemind(app,title,title,remindTime,remindTime+5000L,0,new CalendarUtils.onCalendarRemindListener(){
            @Override
            public void onFailed(Status status) {
                System.out.println("addCalendarEventRemind Error: "+status);
                Toast.makeText(getActivity(),"设置提醒失败！错误信息："+status,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                System.out.println("addCalendarEventRemind Successfully!");
                Toast.makeText(getActivity(),"设置提醒成功！",Toast.LENGTH_SHORT).show();
            }
        });
    }
    //取消提醒
    void removeRemind(Long remindTime){
        Application app = getActivity().getApplication();
        // Deletion is keyed only by the start time, and the result is only logged, with no message
        // to the user.
        CalendarUtils.deleteCalendarEventRemind(app,remindTime,new CalendarUtils.onCalendarRemindListener() {
            @Override
            public void onFailed(Status status) {
                System.out.println("deleteCalendarEventRemind Error: "+status);
            }

            @Override
            public void onSuccess() {
                System.out.println("deleteCalendarEventRemind Successfully!");
            }
        });
    }
}

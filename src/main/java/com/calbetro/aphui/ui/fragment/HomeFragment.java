/*
 * Home screen with three grade tabs and their underlines, two buttons that open the exam and
 * wrong-book screens, and a list of finished exams. onCreateView lets the base class inflate the
 * binding, asks for dark status bar icons, sets the title, then setupView wires the widgets. Grade
 * state lives in two places: DataManager holds the current grade number, while selected and
 * selectedUnderline track which tab is drawn as active. A tab click updates both, then rebuilds
 * the list.
 */
package com.calbetro.aphui.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbetro.aphui.R;
import com.calbetro.aphui.common.adapter.ExamAdapter;
import com.calbetro.aphui.common.data.DataManager;
import com.calbetro.aphui.common.data.Exam;
import com.calbetro.aphui.databinding.FragmentHomeBinding;
import com.calbetro.aphui.ui.activity.ExamActivity;
import com.calbetro.aphui.ui.activity.WrongBookActivity;

import java.util.List;

public class HomeFragment extends BaseFragment {
    TextView seven;
    TextView eight;
    TextView nine;
    ImageView sevenUnderline;
    ImageView eightUnderline;
    ImageView nineUnderline;
    ImageView id_null;
    ImageButton exam;
    ImageButton wrongBook;
    /**
     * The tab currently drawn as active. onGradeClick greys it before switching, so it has to be
     * set before onGradeClick first runs.
     */
    TextView selected;
    ImageView selectedUnderline;
    RecyclerView rv;
    FragmentHomeBinding viewBinding;
    TextView title;
    DataManager dataManager;
    private boolean ss = false;

    @Override
    protected void setViewBinding(@NonNull LayoutInflater inflater, ViewGroup parent) {
        viewBinding = FragmentHomeBinding.inflate(inflater,parent,false);
    }

    @Override
    protected FragmentHomeBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View homeView = super.onCreateView(inflater, group, savedInstanceState);
        dataManager=DataManager.get();
        if (controller != null) {
            // true asks for dark status bar icons, suited to a light background.
            controller.setAppearanceLightStatusBars(true);
        }
        setActionBar(homeView,"首页");
        setupView();

        return homeView;
    }

    public void setActionBar(View view,String name) {
        title = view.findViewById(R.id.titleText);
        if (title != null) {
            title.setText(name);
        }
    }

    public void setupView(){
        //初始化界面组件
        seven = viewBinding.gradeSeven;
        eight = viewBinding.gradeEight;
        nine = viewBinding.gradeNine;
        // Seeded with the grade-seven tab so that the first onGradeClick, from selectGrade, has a
        // previous tab to grey out.
        selected = seven;

        sevenUnderline = viewBinding.gradeSevenUnderline;
        eightUnderline = viewBinding.gradeEightUnderline;
        nineUnderline = viewBinding.gradeNineUnderline;
        selectedUnderline = sevenUnderline;

        id_null = viewBinding.idNull;

        //注册点击事件监听器
        exam = viewBinding.exam;
        wrongBook = viewBinding.wrongBook;
        setupGradeClicks();
        initButtons();
        //默认选中年级
        selectGrade(dataManager.getCurrentGrade());

        setupExams();
    }

    private void initButtons(){
        exam.setOnClickListener(view->{
            startActivity(new Intent(getActivity(),ExamActivity.class));
        });
        wrongBook.setOnClickListener(view->{
            startActivity(new Intent(getActivity(),WrongBookActivity.class));
        });
    }
    private void setupGradeClicks() {
        // The tabs map to grade numbers 1, 2 and 3, the same values selectGrade switches on.
        setupGradeClick(seven,sevenUnderline,1);
        setupGradeClick(eight,eightUnderline,2);
        setupGradeClick(nine,nineUnderline,3);
    }

    private void setupGradeClick(TextView gradeView, ImageView underline,int grade) {
        gradeView.setOnClickListener(view -> {
            // The tab is redrawn, then the grade is stored, and only then is the list rebuilt, so
            // setupExams runs after DataManager holds the new value.
            onGradeClick(gradeView,underline);
            dataManager.setCurrentGrade(grade);
            setupExams();
        });
    }

    /**
     * Moves the active styling: the old tab turns grey and its underline is hidden but keeps its
     * space, and the new tab turns black with its underline shown. Clicking the active tab greys
     * it and then blackens it again, so it stays active.
     */
    void onGradeClick(TextView gradeView, ImageView underline) {
        selected.setTextColor(Color.GRAY);
        selectedUnderline.setVisibility(View.INVISIBLE);
        gradeView.setTextColor(Color.BLACK);
        underline.setVisibility(View.VISIBLE);
        selected=gradeView;
        selectedUnderline=underline;
    }

    /**
     * A grade outside 1 to 3 matches no case, so no tab is styled active and selected still points
     * at the grade-seven tab.
     */
    public void selectGrade(int grade) {
        switch (grade){
            case 1:
                onGradeClick(seven,sevenUnderline);
                break;
            case 2:
                onGradeClick(eight,eightUnderline);
                break;
            case 3:
                onGradeClick(nine,nineUnderline);
                break;
        }
    }
    /**
     * The empty-list image is hidden while there are finished exams and shown again when there are
     * none. Each call builds a new layout manager and adapter.
     */
    void setupExams(){
        List<Exam> exams = DataManager.get().queryFinishedExams();
        RecyclerView rv = viewBinding.rv;
        if(exams.size()!=0){
            id_null.setVisibility(View.GONE);
        }else{
            id_null.setVisibility(View.VISIBLE);
        }
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false));
        rv.setAdapter(new ExamAdapter(R.layout.finished_exam_item ,exams,getActivity(),true));
    }
}

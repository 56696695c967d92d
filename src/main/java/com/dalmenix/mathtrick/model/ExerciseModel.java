package com.dalmenix.mathtrick.model;

/**
 * The chosen trick and, once a level is played, its level and results. Passed between screens
 * through Constant.saveExerciseModel / getExerciseModel.
 */
public class ExerciseModel {
    public int category_id, formula_id, level_no, child_position, right_count, wrong_count, score;
    public String title, subTitle;
}

package com.dalmenix.mathtrick.model;

/**
 * A question of util.RandomData: res1 is its right answer, res2 to res4 the other choices.
 */
public class DataModel {
    public String question, res1, res2, res3, res4;

    public DataModel(String question, String res1, String res2, String res3, String res4) {
        this.question = question;
        this.res1 = res1;
        this.res2 = res2;
        this.res3 = res3;
        this.res4 = res4;
    }
}

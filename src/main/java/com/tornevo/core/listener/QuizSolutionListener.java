/*
 * Callbacks for a quiz solution view: loading state through a boolean named error, top scorers,
 * pop-ups as an ArrayList, and a rank paired with an integer flag.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.TopScorerItem;

import java.util.ArrayList;
import java.util.List;

public interface QuizSolutionListener extends CommonListener {
    void loading(boolean error);
    void setQuizTopScorers(List<TopScorerItem> topScorerItems);
    void setPopups(ArrayList<PopUpModel> popups);
    void setRank(int flag, int rank);
}

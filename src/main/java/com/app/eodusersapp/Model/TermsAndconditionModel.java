/*
 * Holds one text page as Gson parses it: a status string and a single result with a title and a
 * description. The nested result class is also the element type of HelpResponse's list, so help
 * topics parse with the same two keys.
 */
package com.app.eodusersapp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of termsandcondition and privacypolicy: one page with its title and its text.
 */
public class TermsAndconditionModel {

    @Expose
    private String status;

    @Expose
    private TermsAndconditionModel.result result;

    public String getStatus() {
        return status;
    }

    public TermsAndconditionModel.result getResult() {
        return result;
    }

    public class result implements Serializable {

        @SerializedName("title")
        private String title;

        @SerializedName("description")
        private String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}

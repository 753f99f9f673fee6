package com.app.eodusersapp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of help: the help topics, each with its title and text.
 */
public class HelpResponse {

    @Expose
    private String status;

    @Expose
    private List<HelpResponse.result> result;

    public String getStatus() {
        return status;
    }

    public List<HelpResponse.result> getResult() {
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

package com.app.eodusersapp.Model;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Answer of help: the help topics, each with its title and text as a page has.
 */
public class HelpResponse {

    @Expose
    private String status;

    @Expose
    private List<TermsAndconditionModel.result> result;

    public String getStatus() {
        return status;
    }

    public List<TermsAndconditionModel.result> getResult() {
        return result;
    }
}

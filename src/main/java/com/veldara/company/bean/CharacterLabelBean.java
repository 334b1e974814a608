package com.veldara.company.bean;

import java.util.List;

/**
 * The character labels a user can pick for a name.
 */
public class CharacterLabelBean {

    private List<String> data;

    public List<String> getData() { return data; }
}

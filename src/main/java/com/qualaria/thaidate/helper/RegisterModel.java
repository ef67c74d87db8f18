/*
 * Plain mutable holder for registration form values: text entries as strings, birth date parts and
 * numeric choices and ranges as ints, with no validation and Java's null and zero as defaults.
 */
package com.qualaria.thaidate.helper;

public class RegisterModel {

    public String sex;
    public String firstName;
    public String email;
    public String relation;

    public int birthDay;
    public int birthMonth;
    public int birthYear;
    public int country;
    public int region;
    public int occupation;
    public int qualification;
    public int ageMin;
    public int ageMax;
    public int height;
    public int weight;

    public String password;
    public String securityKey;
    public String city;
    public String appLang;
}

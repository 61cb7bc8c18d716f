/*
 * Holds the record that ContractorLoginResponse carries under "data", as Gson parses it: text
 * fields map one to one onto JSON keys through @SerializedName, while Validity_From and
 * Validity_To become java.util.Date values. The accessors only read and write the fields; Gson
 * fills them directly and leaves null any key the JSON lacks.
 */
package com.elnono.hzltrcuck.response.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ContractorLoginResponseModel {


    @SerializedName("Login_ID")
    private String Login_ID;
    @SerializedName("PO_Number")
    private String PO_Number;
    @SerializedName("Company_Name")
    private String Company_Name;
    @SerializedName("Employee_ID")
    private String Employee_ID;
    @SerializedName("Employee_Name")
    private String Employee_Name;
    @SerializedName("F_H_Name")
    private String F_H_Name;
    /**
     * Parsed by the Date adapter of the Gson instance in use, so the server's date text must match
     * that adapter's format; text it cannot parse fails the whole parse with an exception instead
     * of leaving this field null.
     */
    @SerializedName("Validity_From")
    private Date Validity_From;
    /**
     * The getters return the stored Date instances, not copies, so changing a returned Date also
     * changes this model.
     */
    @SerializedName("Validity_To")
    private Date Validity_To;
    @SerializedName("Location")
    private String Location;
    @SerializedName("Category")
    private String Category;
    @SerializedName("Department")
    private String Department;

    public String getPO_Number() {
        return PO_Number;
    }

    public void setPO_Number(String PO_Number) {
        this.PO_Number = PO_Number;
    }

    public String getCompany_Name() {
        return Company_Name;
    }

    public void setCompany_Name(String  Company_Name) {
        this.Company_Name = Company_Name;
    }

    public String getEmployee_ID() {
        return Employee_ID;
    }

    public void setEmployee_ID(String Employee_ID) {
        this.Employee_ID = Employee_ID;
    }

    public String getEmployee_Name() {
        return Employee_Name;
    }

    public void setEmployee_Name(String Employee_Name) {
        this.Employee_Name = Employee_Name;
    }

    public String getF_H_Name() {
        return F_H_Name;
    }

    public void setF_H_Name(String F_H_Name) {
        this.F_H_Name = F_H_Name;
    }

    public Date getValidity_From() {
        return Validity_From;
    }

    public void setValidity_From(Date Validity_From) {
        this.Validity_From = Validity_From;
    }

    public Date getValidity_To() {
        return Validity_To;
    }

    public void setValidity_To(Date Validity_To) {
        this.Validity_To = Validity_To;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String Location) {
        this.Location = Location;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public String getLogin_ID() {
        return Login_ID;
    }

    public void setLogin_ID(String Login_ID) {
        this.Login_ID = Login_ID;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String Department) {
        this.Department = Department;
    }
}

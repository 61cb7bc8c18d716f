/*
 * Holds one user profile as Gson parses it from the "data" object of UserProfileResponse:
 * twenty-five String fields map onto JSON keys through @SerializedName, and the transient
 * UserImage sits outside that mapping. The accessors only read and write fields; Gson fills the
 * mapped ones directly and leaves any absent key null, while UserImage stays null until
 * setUserImage is called.
 */
package com.elnono.hzltrcuck.response.model;

import com.google.gson.annotations.SerializedName;

public class UserProfileResponseModel {


    @SerializedName("Employee_ID")
    private String Employee_ID;
    @SerializedName("Username")
    private String Username;
    @SerializedName("Employee_Name")
    private String Employee_Name;
    @SerializedName("Email_ID")
    private String Email_ID;
    @SerializedName("Company")
    private String Company;
    /**
     * Category, Designation, Zone, Unit and Area each have a matching *_Name field under its own
     * key; Gson fills each pair independently, so one can be present while the other is null.
     */
    @SerializedName("Category")
    private String Category;
    @SerializedName("Gender")
    private String Gender;
    /**
     * Grade is text, so numeric grades order by character: "10" comes before "2".
     */
    @SerializedName("Grade")
    private String Grade;
    @SerializedName("Zone")
    private String Zone;
    @SerializedName("Unit")
    private String Unit;
    @SerializedName("Area")
    private String Area;
    @SerializedName("Designation")
    private String Designation;
    /**
     * Mobile_Number stays a String, so leading zeros and a leading plus sign survive, and a
     * numeric JSON token is read into text too.
     */
    @SerializedName("Mobile_Number")
    private String Mobile_Number;
    /**
     * DOB and DOJ are raw text with no date parsing, unlike the Date fields of other models, so an
     * oddly formatted value never fails the parse here.
     */
    @SerializedName("DOB")
    private String DOB;
    @SerializedName("DOJ")
    private String DOJ;
    @SerializedName("City")
    private String City;
    @SerializedName("State")
    private String State;
    @SerializedName("Country")
    private String Country;
    /**
     * Postal_Code is text, which keeps the leading zeros that a numeric type would drop.
     */
    @SerializedName("Postal_Code")
    private String Postal_Code;
    @SerializedName("Telephone_No")
    private String Telephone_No;
    @SerializedName("Category_Name")
    private String Category_Name;
    @SerializedName("Designation_Name")
    private String Designation_Name;
    @SerializedName("Zone_Name")
    private String Zone_Name;
    @SerializedName("Unit_Name")
    private String Unit_Name;
    @SerializedName("Area_Name")
    private String Area_Name;
    /**
     * Set from UserTable's image column only, so Gson leaves it out.
     */
    private transient String UserImage;

    /**
     * Returns null for a freshly parsed profile until setUserImage has run on that same instance.
     */
    public String getUserImage() {
        return UserImage;
    }

    /**
     * The one writer of UserImage in this class; turning the profile back into JSON with Gson also
     * leaves this field out, so it never appears in a payload built that way.
     */
    public void setUserImage(String UserImage) {
        this.UserImage = UserImage;
    }

    public String getEmployee_ID() {
        return Employee_ID;
    }

    public void setEmployee_ID(String Employee_ID) {
        this.Employee_ID = Employee_ID;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String Username) {
        this.Username = Username;
    }

    public String getEmployee_Name() {
        return Employee_Name;
    }

    public void setEmployee_Name(String Employee_Name) {
        this.Employee_Name = Employee_Name;
    }

    public String getEmail_ID() {
        return Email_ID;
    }

    public void setEmail_ID(String Email_ID) {
        this.Email_ID = Email_ID;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String Company) {
        this.Company = Company;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String Grade) {
        this.Grade = Grade;
    }

    public String getZone() {
        return Zone;
    }

    public void setZone(String Zone) {
        this.Zone = Zone;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String Designation) {
        this.Designation = Designation;
    }

    public String getMobile_Number() {
        return Mobile_Number;
    }

    public void setMobile_Number(String Mobile_Number) {
        this.Mobile_Number = Mobile_Number;
    }

    /**
     * Returns the text exactly as sent; callers that need a date must parse it in the server's
     * format themselves.
     */
    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getDOJ() {
        return DOJ;
    }

    public void setDOJ(String DOJ) {
        this.DOJ = DOJ;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }

    public String getPostal_Code() {
        return Postal_Code;
    }

    public void setPostal_Code(String Postal_Code) {
        this.Postal_Code = Postal_Code;
    }

    public String getTelephone_No() {
        return Telephone_No;
    }

    public void setTelephone_No(String Telephone_No) {
        this.Telephone_No = Telephone_No;
    }

    public String getCategory_Name() {
        return Category_Name;
    }

    public void setCategory_Name(String Category_Name) {
        this.Category_Name = Category_Name;
    }

    public String getDesignation_Name() {
        return Designation_Name;
    }

    public void setDesignation_Name(String Designation_Name) {
        this.Designation_Name = Designation_Name;
    }

    public String getZone_Name() {
        return Zone_Name;
    }

    public void setZone_Name(String Zone_Name) {
        this.Zone_Name = Zone_Name;
    }

    public String getUnit_Name() {
        return Unit_Name;
    }

    public void setUnit_Name(String Unit_Name) {
        this.Unit_Name = Unit_Name;
    }

    public String getArea_Name() {
        return Area_Name;
    }

    public void setArea_Name(String Area_Name) {
        this.Area_Name = Area_Name;
    }
}

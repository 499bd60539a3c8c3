/*
 * A Jackson-mapped user record holding account, subscription, license and baby data, which is read
 * from and written to JSON through toJson and fromJson. Most members are plain accessors, while a
 * few derived checks read license flags and expiry dates to decide PRO state, the active premium
 * plan and a profile string. Several static helpers, and getProfile, look at the app-wide user
 * returned by SelvoNex.getInstance().getUser_2() rather than at this instance. setUserPlus goes
 * further than a setter: it saves the record locally and raises refresh flags on MainActivity.
 */
package es.selvonex.selvonex.model.user;

import android.app.Activity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.activities.home.MainActivity;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.constants.SelvoNexConstants;
import es.selvonex.selvonex.services.SelvoNexFirebaseMessagingService;
import es.selvonex.selvonex.utils.Utils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Unknown JSON fields are skipped on read, and null fields are left out on write; primitive fields
 * such as the booleans and ints are always written because they cannot be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class User implements Serializable {

    /**
     * Codes stored in status; the no-argument constructor starts with STATUS_UNDEFINED, and the
     * other constructors leave status null.
     */
    public static Integer STATUS_UNDEFINED = 0;
    public static Integer STATUS_PREGNANT = 1;
    public static Integer STATUS_NOTPREGNANT = 2;

    private Integer id;
    private String name;
    private String email;
    private Integer status;
    private String password;
    private Date createDate;
    private boolean validMail;
    private boolean facebook;
    private String versionApp;
    private String firebaseToken;
    private String image;
    private Date bornDate;
    private Date dueDate;
    private String city;
    private String phone;
    private String uuid;
    private String adeslasCode;
    private String saviaCode;
    private Date adeslasActivationDate;
    private String countryCode;
    private boolean didAcceptRGPD;
    /**
     * The JSON key didRequestPRO maps to this field, so the wire name differs from the Java name.
     */
    @JsonProperty("didRequestPRO")
    private boolean didApplyPRO;
    /**
     * The JSON key prolicense maps to this field.
     */
    @JsonProperty("prolicense")
    private boolean PROLicense;
    private boolean paidMedicalLicense;
    private Date paidMedicalLicenseExpirationDate;
    private boolean isValidator;
    private int validationRound;
    private int childrenNumber;
    private boolean isPlus;
    private Date lastLoginLA;
    private Date lastLoginLM;
    private String lang;
    private String origin;
    private Date plusActivationDate;
    @JsonProperty("babies")
    private List<Baby> babies = new ArrayList<>();
    /**
     * Starts empty, but setInterests accepts null, so callers of getInterests may still see null.
     */
    private List<Interest> interests = new ArrayList<>();
    private Integer weightUnitSystem, heightUnitSystem, volumeUnitSystem;
    private boolean showPerks;
    private String jobTitle, workPlace;
    private String smoochJWT, smoochJWTForMedical;
    private String googleID;

    /**
     * The only no-argument constructor, so Jackson uses it in fromJson before applying the JSON
     * fields; createDate is set to the current time and is replaced only when the JSON carries its
     * own value.
     */
    public User() {
        this.createDate = new Date();
        this.facebook = false;
        this.validMail = false;
        this.isValidator = false;
        this.status = STATUS_UNDEFINED;
        this.didAcceptRGPD = false;
        // Copies whatever device token the messaging service holds at construction time, and a
        // later token change is not seen here.
        this.firebaseToken = SelvoNexFirebaseMessagingService.deviceToken;
    }

    /**
     * Sets only email and googleID; status, createDate and firebaseToken stay null and the
     * booleans stay false.
     */
    public User(String email, String googleID) {
        this.email = email;
        this.googleID = googleID;
    }

    /**
     * Unlike the no-argument constructor, this leaves status and createDate null.
     */
    public User(String email, String password, boolean facebookUser) {
        this.email = email;
        this.password = password;
        this.facebook = facebookUser;
        this.firebaseToken = SelvoNexFirebaseMessagingService.deviceToken;

    }

    /**
     * The flag is set before saveUserLocally so the stored copy already carries the new value;
     * both MainActivity flags receive the same value, so passing false also clears them.
     */
    public void setUserPlus(boolean plus) {
        setPlus(plus);
        SelvoNex.getInstance().saveUserLocally(this);
        MainActivity.refreshPlus = plus;
        MainActivity.refreshHome = plus;
    }

    public boolean isPROLicense() {
        return PROLicense;
    }

    public void setPROLicense(boolean PROLicense) {
        this.PROLicense = PROLicense;
    }

    public boolean isPaidMedicalLicense() {
        return paidMedicalLicense;
    }

    public void setPaidMedicalLicense(boolean paidMedicalLicense) {
        this.paidMedicalLicense = paidMedicalLicense;
    }

    public Date getPaidMedicalLicenseExpirationDate() {
        return paidMedicalLicenseExpirationDate;
    }

    public void setPaidMedicalLicenseExpirationDate(Date paidMedicalLicenseExpirationDate) {
        this.paidMedicalLicenseExpirationDate = paidMedicalLicenseExpirationDate;
    }

    public boolean getIsValidator() {
        return isValidator;
    }

    public void setIsValidator(boolean validator) {
        isValidator = validator;
    }


    public int getValidationRound() {
        return validationRound;
    }

    public void setValidationRound(int validationRound) {
        this.validationRound = validationRound;
    }

    public boolean getDidApplyPRO() {
        return didApplyPRO;
    }

    public void setDidApplyPRO(boolean applyPRO) {
        didApplyPRO = applyPRO;
    }

    public boolean getDidAcceptRGPD() {
        return didAcceptRGPD;
    }

    public void setDidAcceptRGPD(boolean didAcceptRGPD) {
        this.didAcceptRGPD = didAcceptRGPD;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public boolean isValidMail() {
        return validMail;
    }

    public void setValidMail(boolean validMail) {
        this.validMail = validMail;
    }

    public boolean isFacebook() {
        return facebook;
    }

    public void setFacebook(boolean facebook) {
        this.facebook = facebook;
    }

    public String getVersionApp() {
        return versionApp;
    }

    public void setVersionApp(String versionApp) {
        this.versionApp = versionApp;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Date getBornDate() {
        return bornDate;
    }

    public void setBornDate(Date bornDate) {
        this.bornDate = bornDate;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getChildrenNumber() {
        return childrenNumber;
    }

    public void setChildrenNumber(int childrenNumber) {
        this.childrenNumber = childrenNumber;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public boolean isPlus() {
        return isPlus;
    }

    public void setPlus(boolean plus) {
        isPlus = plus;
    }

    public String getAdeslasCode() {
        return adeslasCode;
    }

    public void setAdeslasCode(String adeslasCode) {
        this.adeslasCode = adeslasCode;
    }

    public String getSaviaCode() {
        return saviaCode;
    }

    public Date getAdeslasActivationDate() {
        return adeslasActivationDate;
    }

    public void setAdeslasActivationDate(Date adeslasActivationDate) {
        this.adeslasActivationDate = adeslasActivationDate;
    }

    public Date getLastLoginLA() {
        return lastLoginLA;
    }

    public void setLastLoginLA(Date lastLoginLA) {
        this.lastLoginLA = lastLoginLA;
    }

    public Date getLastLoginLM() {
        return lastLoginLM;
    }

    public void setLastLoginLM(Date lastLoginLM) {
        this.lastLoginLM = lastLoginLM;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * Builds a new list of the babies whose isMedical is false, so adding to or removing from the
     * result does not change this user.
     */
    public List<Baby> getMotherBabies() {
        List<Baby> babyList = new ArrayList<>();
        for (Baby baby : babies) {
            if (!baby.isMedical()) {
                babyList.add(baby);
            }
        }
        return babyList;
    }

    @JsonProperty("babies")
    public List<Baby> getAllBabies() {
        return babies;
    }

    @JsonProperty("babies")
    public void setBabies(List<Baby> babies) {
        // A null argument, such as a JSON null, keeps the current list instead of clearing it.
        if (babies != null) {
            this.babies = babies;
        }
    }

    @Override
    public String toString() {
        // The password shows as '****' when set and as null otherwise; phone, codes, license dates
        // and several other fields are not printed.
        return "User{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", status=" + status +
                ", password=" + (password != null ? "'****'" : "null") +
                ", createDate=" + createDate +
                ", validMail=" + validMail +
                ", facebook=" + facebook +
                ", versionApp='" + versionApp + '\'' +
                ", firebaseToken='" + firebaseToken + '\'' +
                ", image='" + image + '\'' +
                ", bornDate=" + bornDate +
                ", dueDate=" + dueDate +
                ", city='" + city + '\'' +
                ", uuid='" + uuid + '\'' +
                ", didAcceptRGPD=" + didAcceptRGPD +
                ", didApplyPRO=" + didApplyPRO +
                ", isPro=" + PROLicense +
                ", validationRound=" + validationRound +
                ", babies=" + babies +
                '}';
    }


    /**
     * Writes every non-null property that has a getter, including password. A new ObjectMapper is
     * made on each call, and a serialization error is printed and returned as null.
     */
    public String toJson() {
        ObjectMapper objectMapper = new ObjectMapper();
        String json = null;
        try {
            json = objectMapper.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Returns null both for null input and for text that fails to parse, so callers cannot tell
     * the two cases apart.
     */
    public static User fromJson(String jsonString) {
        if (jsonString != null) {
            ObjectMapper objectMapper = new ObjectMapper();
            User user = null;
            try {
                user = objectMapper.readValue(jsonString, User.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return user;
        } else {
            return null;
        }

    }

    /**
     * Returns the first baby with an equal id, or null if none matches; a baby whose getId() is
     * null throws a NullPointerException when it is reached in the loop.
     */
    public Baby getBabyWithID(Integer id) {
        for (Baby baby : babies) {
            if (baby.getId().equals(id)) {
                return baby;
            }
        }

        return null;
    }

    /**
     * The local countryCode hides the field, so the result depends on
     * Utils.getCountryCode(context) and not on this user's stored countryCode.
     */
    public boolean isLatam(Activity context) {
        String countryCode = Utils.getCountryCode(context);
        return Arrays.asList(SelvoNexConstants.LATAM_COUNTRY_CODES).contains(countryCode);
    }

    /**
     * Needs a non-null user, a PRO license and an expiry strictly after now. For example, an
     * expiry of yesterday, or no expiry at all, gives false even with PROLicense true.
     */
    public static boolean isPremiumAndActive(User user) {
        return user != null && user.isPROLicense() && user.getPaidMedicalLicenseExpirationDate() != null && user.getPaidMedicalLicenseExpirationDate().after(new Date());
    }

    /**
     * We say that the user has burnt the trial if he "had" a paid license.
     */
    public boolean hasBurntTrial() {
        // True for any expiry date, whether past or future, so an active license also counts.
        return getPaidMedicalLicenseExpirationDate() != null;
    }

    /**
     * Equivalent to "not both flags true": didApplyPRO false gives true, didApplyPRO true with
     * PROLicense false gives true, and only both true gives false.
     */
    public boolean proRequestedNotAccepted() {
        boolean firstPart = getDidApplyPRO() == false;
        boolean secondPart = getDidApplyPRO() == true && isPROLicense() == false;
        return firstPart || secondPart;
    }

    /**
     * It doesnt mean he is a PRO user. Just that he
     * had requested or is one.
     */
    public boolean proRequestedANDAccepted() {
        // True when either flag is set, so a license granted without a recorded request still
        // counts.
        return getDidApplyPRO() == true || isPROLicense();
    }


    /**
     * The expiry comes from PreferencesManager and is wrapped in a Joda DateTime; any exception
     * thrown while reading or converting it is swallowed and reported as false.
     */
    public static boolean isPremiumChatActive() {
        try {
            DateTime expirationD = new DateTime(PreferencesManager.getInstance().getPremiumChatExpirationDate());
            return expirationD.isAfterNow();
        } catch (Exception e) {
        }
        return false;
    }


    /**
     * A non-PRO user gives MOTHER_PREMIUM_CHAT while the premium chat is active, and MOTHER
     * otherwise. A PRO user gives MEDICAL_PREMIUM or MEDICAL, judged on the app-wide user's expiry
     * rather than this instance's. For example, PROLicense true with a future expiry on the
     * app-wide user gives MEDICAL_PREMIUM.
     */
    public String getProfile() {

        if (isPROLicense() == false && isPremiumChatActive()) {
            return "MOTHER_PREMIUM_CHAT";
        } else if (isPROLicense() == false) {
            return "MOTHER";
        } else {
            if (isPremiumAndActive(SelvoNex.getInstance().getUser_2())) {
                return "MEDICAL_PREMIUM";
            } else {
                return "MEDICAL";
            }
        }
    }


    public Integer getWeightUnitSystem() {
        return weightUnitSystem;
    }

    public void setWeightUnitSystem(Integer weightUnitSystem) {
        this.weightUnitSystem = weightUnitSystem;
    }

    public Integer getHeightUnitSystem() {
        return heightUnitSystem;
    }

    public void setHeightUnitSystem(Integer heightUnitSystem) {
        this.heightUnitSystem = heightUnitSystem;
    }

    public Integer getVolumeUnitSystem() {
        return volumeUnitSystem;
    }

    public void setVolumeUnitSystem(Integer volumeUnitSystem) {
        this.volumeUnitSystem = volumeUnitSystem;
    }

    public boolean isShowPerks() {
        return showPerks;
    }

    public void setShowPerks(boolean showPerks) {
        this.showPerks = showPerks;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    /**
     * The opposite filter to getMotherBabies, so the two results together hold every baby exactly
     * once; it also returns a new list.
     */
    public List<Baby> getMedicalBabies() {
        List<Baby> babyList = new ArrayList<>();
        for (Baby baby : babies) {
            if (baby.isMedical()) {
                babyList.add(baby);
            }
        }
        return babyList;
    }

    public String getSmoochJWT() {
        return smoochJWT;
    }

    public void setSmoochJWT(String smoochJWT) {
        this.smoochJWT = smoochJWT;
    }

    public String getSmoochJWTForMedical() {
        return smoochJWTForMedical;
    }

    public void setSmoochJWTForMedical(String smoochJWTForMedical) {
        this.smoochJWTForMedical = smoochJWTForMedical;
    }


    /**
     * Uses the app-wide user, not an instance. It returns true when the due date is strictly in
     * the future, or when at least one baby of either kind is stored. A past due date with no
     * babies, or no user at all, gives false.
     */
    public static boolean skipOnBoarding() {

        User user = SelvoNex.getInstance().getUser_2();

        if (user != null && user.dueDate != null && user.dueDate.after(new Date())) {
            return true;
        } else if (user != null && user.babies != null && user.babies.size() > 0) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Returns the stored list itself, or null if setInterests was given null.
     */
    public List<Interest> getInterests() {
        return interests;
    }

    public void setInterests(List<Interest> interests) {
        this.interests = interests;
    }

    public Date getPlusActivationDate() {
        return plusActivationDate;
    }

    public void setPlusActivationDate(Date plusActivationDate) {
        this.plusActivationDate = plusActivationDate;
    }

}

/*
 * Collects the onboarding profile: whether the mother is pregnant and her due date, and how many
 * children she has, with details for each child. Toggling pregnancy opens a date picker, and
 * picking a child count from a list picker resizes the shared babies list and the
 * ChildrenInfoAdapter that edits it. On next, the input is checked and loading is shown. Then the
 * adapter saves the babies, and each server reply is added to the locally stored user. Once the
 * user's baby count matches the adapter's item count, the fragment saves the user's status and due
 * date, marks onboarding finished and asks the listener to move on.
 */
package es.selvonex.selvonex.fragments.welcome.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.R
import es.selvonex.selvonex.adapters.welcome.ChildrenInfoAdapter
import es.selvonex.selvonex.common.Logger
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.PreferencesManager
import es.selvonex.selvonex.custom.picker.DatePickerDialog
import es.selvonex.selvonex.custom.picker.ListPickerDialog
import es.selvonex.selvonex.custom.picker.LoopObj
import es.selvonex.selvonex.databinding.FragmentOnBoardingProfileBinding
import es.selvonex.selvonex.model.user.Baby
import es.selvonex.selvonex.model.user.User
import es.selvonex.selvonex.utils.CalendarUtils
import es.selvonex.selvonex.utils.TimeUtils
import es.selvonex.selvonex.utils.Utils
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The listener receives the showLoading, hideLoading and goToNextPage calls that drive the host
 * screen during saving.
 */
class OnBoardingProfileFragment(private val listener: BaseOnBoardingFragment.OnBoardingFragmentListener) :
    BaseOnBoardingFragment(),
    DatePickerDialog.OnDatePickedListener,
    ListPickerDialog.PickerListener {
    private var _binding: FragmentOnBoardingProfileBinding? = null
    /**
     * Uses !! on _binding, so any access before onCreateView assigns _binding throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var adapter: ChildrenInfoAdapter? = null
    /**
     * Inclusive upper bound for the child-count picker, so the picker offers 21 choices, 0 to 20.
     */
    private val MAX_NUM_CHILDREN = 20
    /**
     * The same list instance is handed to the adapter; setAdapter grows or trims it in place
     * rather than replacing it.
     */
    private val babies = ArrayList<Baby>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnBoardingProfileBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MetricUploader.sendMetric("ON_BOARDING_profile_seen")
        initViews()
    }

    private fun initViews() {
        // The label flips the switch itself before calling initDueLyt, while a tap on the switch
        // has already changed its state when initDueLyt reads it.
        binding.onboardingProfileTvPregnant.setOnClickListener { onClickPregnant() }
        binding.onboardingProfileSwitchPregnant.setOnClickListener { initDueLyt() }
        binding.onboardingProfileLytDue.setOnClickListener { initDueLyt() }
        binding.onboardingProfileTvNumChildren.setOnClickListener { onClickNumChildren() }
    }

    private fun onClickPregnant() {
        binding.onboardingProfileSwitchPregnant.isChecked =
            !binding.onboardingProfileSwitchPregnant.isChecked
        initDueLyt()
    }

    /**
     * When pregnant, shows the due-date row and opens the picker on getDueDate(). Otherwise it
     * hides the row but leaves any entered date text in place.
     */
    private fun initDueLyt() {
        if (binding.onboardingProfileSwitchPregnant.isChecked) {
            binding.onboardingProfileLytDue.visibility = View.VISIBLE
            DatePickerDialog.Builder(activity, this)
                .title(getString(R.string.edit_profile_due_date_hint))
                .dateChose(getDueDate())
                .build().showPopWin(activity)
        } else {
            binding.onboardingProfileLytDue.visibility = View.GONE
        }
    }

    /**
     * Parses the shown date with the human formatter, falling back to now when the field is empty,
     * so the first picker opens on today.
     */
    private fun getDueDate(): Date {
        return if (binding.onboardingProfileTvDueDate.text != null && binding.onboardingProfileTvDueDate.text.toString().isNotEmpty()) {
            TimeUtils.stringToDate(
                binding.onboardingProfileTvDueDate.text.toString(),
                TimeUtils.dateFormatterHuman
            )
        } else {
            Date()
        }
    }

    /**
     * The current count text goes through toInt, which throws NumberFormatException if the field
     * does not hold an integer.
     */
    private fun onClickNumChildren() {
        val list = ArrayList<LoopObj>()
        list.add(
            LoopObj(
                initChildrenArray(),
                false,
                binding.onboardingProfileTvNumChildren.text.toString().toInt()
            )
        )

        ListPickerDialog(
            activity,
            this,
            getString(R.string.edit_profile_num_children_hint),
            list
        ).showPopWin(activity)
    }

    /**
     * Entry i is the string of i, so each position equals its numeric value.
     */
    private fun initChildrenArray(): ArrayList<String> {
        val list = ArrayList<String>()

        for (i in 0..MAX_NUM_CHILDREN) {
            list.add(i.toString())
        }

        return list
    }

    /**
     * Dates before CalendarUtils.getDateFromNumDays(-1) are rejected: the picker is reopened
     * through initDueLyt and a toast is shown. Any other date's text is written into the field.
     */
    override fun onDatePickCompleted(year: Int, month: Int, day: Int, dateDesc: String?) {
        if (TimeUtils.stringToDate(
                dateDesc,
                SimpleDateFormat(TimeUtils.dateFormatterHumanPattern)
            ).before(CalendarUtils.getDateFromNumDays(-1))
        ) {
            initDueLyt()
            Toast.makeText(
                activity,
                getString(R.string.edit_profile_error_validation_due_date),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            binding.onboardingProfileTvDueDate.setText(dateDesc)
        }
    }

    override fun onDismissPicker(isSelected: Boolean) {}

    /**
     * A count above zero shows the children section and resizes the list. Zero hides it, empties
     * the list and drops the adapter, so the next positive count builds a fresh adapter and
     * rebinds the RecyclerView.
     */
    override fun onPickedItem(item: String) {
        binding.onboardingProfileTvNumChildren.setText(item)

        if (item.toInt() > 0) {
            binding.onboardingLytChildrenInfo.visibility = View.VISIBLE
            setAdapter(item.toInt())
        } else {
            binding.onboardingLytChildrenInfo.visibility = View.GONE
            setAdapter(0)
            adapter = null
        }
    }

    private fun setAdapter(numItem: Int) {
        // Trims from the end, so the remaining babies keep their entered data. For example, going
        // from 3 to 1 removes index 2, then index 1.
        if (babies.size > numItem) {
            while (babies.size > numItem) {
                babies.removeAt(babies.size - 1)
            }
        } else {
            // Growing from 1 to 3 appends two new Baby objects at indexes 1 and 2, each tagged
            // with the user property's id.
            for (i in babies.size until numItem) {
                val baby = Baby()
                baby.idUser = user.id
                babies.add(i, baby)
            }
        }

        // Only the first creation sets the layout manager and adapter. Later calls pass the same
        // list back through setBabies.
        if (adapter == null) {
            adapter = ChildrenInfoAdapter(activity, babies)
            val gLayoutManager = LinearLayoutManager(activity)
            binding.onboardingProfileRvBabies.layoutManager = gLayoutManager
            binding.onboardingProfileRvBabies.adapter = adapter
        } else {
            adapter!!.setBabies(babies)
        }
    }

    override fun onClickNext() {
        // Moving on requires either the pregnancy switch on or at least one baby in the list.
        if (!binding.onboardingProfileSwitchPregnant.isChecked && babies.size <= 0) {
            Toast.makeText(
                activity,
                getString(R.string.error_validation_wrong_data),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            listener.showLoading()
            saveData()
        }
    }

    private fun saveData() {
        saveBabies()
    }

    private fun saveBabies() {
        when {
            // No adapter or no items means there are no babies to save, so the app-held user is
            // saved directly.
            adapter == null || adapter!!.itemCount == 0 -> {
                val user = SelvoNex.getInstance().getUser()
                saveUserData(user)
            }
            // The adapter reports valid data, so it saves the babies with this callback handling
            // each server reply. Invalid data only hides loading.
            adapter!!.isDataOK -> {
                adapter!!.saveBabies(object : Callback<Baby> {
                    override fun onResponse(call: Call<Baby>, response: Response<Baby>) {
                        // A server error shows a toast and logs the error text. Reading that text
                        // can throw IOException, which is logged instead. Loading is hidden and
                        // the chain stops.
                        if (response.errorBody() != null) {
                            try {
                                Toast.makeText(
                                    activity,
                                    getString(R.string.error_validation_wrong_data),
                                    Toast.LENGTH_SHORT
                                ).show()
                                Logger.log(response.errorBody()!!.string())
                            } catch (e: IOException) {
                                Logger.log(e.message)
                            }

                            listener.hideLoading()
                        } else {
                            val baby = response.body()

                            // Only a non-null saved baby continues the chain, through
                            // successCallback. A null body hides loading.
                            if (baby != null) {
                                Logger.log("Added baby")
                                MetricUploader.sendMetricWithOrigin(
                                    "ON_BOARDING_profile_baby_added",
                                    baby.bornDate
                                )
                                successCallback(baby)
                            } else {
                                listener.hideLoading()
                                Logger.log("DONT EXIST BABY")
                            }
                        }
                    }

                    // A network failure is logged and hides loading, ending the save.
                    override fun onFailure(call: Call<Baby>, t: Throwable) {
                        Logger.log(t.message)
                        listener.hideLoading()
                    }
                })
            }
            else -> listener.hideLoading()
        }
    }

    /**
     * Appends the saved baby to the user's babies, stores the user locally and tells the adapter
     * which baby was saved. With 2 adapter items and an empty user list, the first reply brings
     * the count to 1 and waits, and the second brings it to 2 and saves the user.
     */
    private fun successCallback(baby: Baby) {
        val user = SelvoNex.getInstance().getUser()
        if (user.getMotherBabies().size == 0) {
            // An empty list is replaced by a one-element list. Otherwise the existing list is
            // appended to and set again.
            user.setBabies(listOf<Baby>(baby))
        } else {
            val oldBabyList = user.getMotherBabies()
            oldBabyList.add(baby)
            user.setBabies(oldBabyList)
        }

        SelvoNex.getInstance().saveUserLocally(user)
        adapter!!.updateSavedBaby(baby)

        // Only continue once every baby in the adapter has been saved
        if (user.getMotherBabies().size == adapter!!.itemCount) {
            Toast.makeText(activity, getString(R.string.generic_msg_data_save_success), Toast.LENGTH_SHORT).show()
            saveUserData(user)
        }
    }

    private fun saveUserData(userData: User) {
        // Status is 1 when pregnant and 2 otherwise.
        userData.status = if (binding.onboardingProfileSwitchPregnant.isChecked) 1 else 2

        // The due date is stored only when pregnant and the field is not empty. The metric parses
        // it with SimpleDateFormat, while the stored value uses stringToDateNoTz.
        if (binding.onboardingProfileSwitchPregnant.isChecked && binding.onboardingProfileTvDueDate.text.toString().isNotEmpty()) {
            MetricUploader.sendMetricWithOrigin(
                "ON_BOARDING_mother_pregnant_selected",
                TimeUtils.stringToDate(
                    binding.onboardingProfileTvDueDate.text.toString(),
                    SimpleDateFormat(TimeUtils.dateFormatterHumanPattern)
                )
            )
            userData.dueDate = TimeUtils.stringToDateNoTz(binding.onboardingProfileTvDueDate.text.toString(), TimeUtils.dateFormatterHumanPattern)
        }

        SelvoNex.getInstance().saveUser(userData, object : Utils.ApiCallback {
            // On success, it sends the finish metric with the child-count text, records onboarding
            // as finished in preferences and hands navigation to the listener. Loading is not
            // hidden here.
            override fun success(response: Response<*>) {
                MetricUploader.sendMetricWithOrigin("ON_BOARDING_mother_finished", binding.onboardingProfileTvNumChildren.text.toString())
                PreferencesManager.getInstance().setOnBoardingFinished()
                listener.goToNextPage()
            }

            // On failure, it hides loading and shows the server message, so the user can press
            // next again.
            override fun fail(message: String) {
                listener.hideLoading()
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        })
    }
}

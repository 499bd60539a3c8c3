/*
 * Holds chat info and chat status as LiveData, loading both once through the two use cases when
 * the ViewModel is created. It also turns OpeningTime values into display strings. Both loads
 * share one ChatRepository and run in viewModelScope. A failure leaves the matching LiveData
 * without a value, so observers only receive successful results. The message helpers compare
 * epoch-millisecond times with the current clock and with Calendar weekday numbers, and take their
 * text from the string resources of the Context passed in.
 */
package es.selvonex.selvonex.fragments.expertsInfo.presentation

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import es.selvonex.selvonex.R
import es.selvonex.selvonex.common.LocaleManager
import es.selvonex.selvonex.common.domain.Result
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.ChatInfo
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.ChatStatus
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.OpeningTime
import es.selvonex.selvonex.fragments.expertsInfo.domain.use_case.GetChatStatusUseCase
import es.selvonex.selvonex.fragments.expertsInfo.domain.use_case.GetChatUseCase
import es.selvonex.selvonex.repository.ChatRepository

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

class ChatViewModel : ViewModel() {

    private val repository = ChatRepository()
    private var getChatUseCase = GetChatUseCase(repository)
    private var getChatStatusUseCase = GetChatStatusUseCase(repository)

    private val _chatInfo = MutableLiveData<ChatInfo>()
    val chatInfo: LiveData<ChatInfo> get() = _chatInfo

    private val _chatStatus = MutableLiveData<ChatStatus>()
    val chatStatus: LiveData<ChatStatus> get() = _chatStatus

    /**
     * Both requests start here, once per ViewModel instance, so observers get data without having
     * to trigger a load.
     */
    init {
        loadChatInfo()
        isOfficeOpened()

    }

    private fun loadChatInfo() {
        viewModelScope.launch {
            getChatUseCase.invoke { result ->
                when (result) {
                    is Result.Success -> {
                        // setValue is LiveData's main-thread setter, so this callback has to be
                        // delivered on the main thread.
                        _chatInfo.value = result.data
                    }
                    is Result.Error -> {
                        // Errors are ignored
                    }
                }
            }
        }
    }

    private fun isOfficeOpened() {
        viewModelScope.launch {
            getChatStatusUseCase.invoke { result ->
                when (result) {
                    is Result.Success -> {
                        _chatStatus.value = result.data
                    }
                    is Result.Error -> {
                        // Errors are ignored
                    }
                }
            }
        }
    }

    /**
     * Builds the closed-chat message from openedFrom. A future opening is described as today,
     * tomorrow or a named weekday by comparing Calendar DAY_OF_WEEK numbers only. An opening time
     * at or before now gives the generic closed text. Example: if it is Friday (6) at 20:00 and
     * openedFrom is Saturday 09:00, then 6 % 7 + 1 = 7 matches and the tomorrow message shows
     * 09:00.
     */
    fun getOpeningMessage(openingTime: OpeningTime, context: Context): String {
        val currentTimeMillis = System.currentTimeMillis()
        val openedFrom = openingTime.openedFrom
        val openedFromTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(openedFrom))

        val openedFromCalendar = Calendar.getInstance().apply {
            timeInMillis = openedFrom
        }
        val openedFromDayOfWeek = openedFromCalendar.get(Calendar.DAY_OF_WEEK)

        return when {
            openedFrom > currentTimeMillis -> when {
                openedFromDayOfWeek == Calendar.getInstance().get(Calendar.DAY_OF_WEEK) -> context.getString(R.string.closed_opens_today_at, openedFromTime)
                // Day numbers run 1..7, so tomorrow wraps from Saturday (7) to Sunday (1)
                openedFromDayOfWeek == Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7 + 1 -> context.getString(R.string.closed_opens_tomorrow_at, openedFromTime)
                // In Spanish the weekday name is lowercased before it is inserted; other languages
                // use the resource text as is.
                LocaleManager.getLanguage() == "es" -> context.getString(R.string.closed_opens_at, getDayOfWeek(openedFromDayOfWeek, context).lowercase(), openedFromTime)
                else -> context.getString(R.string.closed_opens_at, getDayOfWeek(openedFromDayOfWeek, context), openedFromTime)
            }
            else -> context.getString(R.string.chat_closed_solo_text)
        }
    }

    /**
     * Mirrors getOpeningMessage for openedTo. A future closing time gives closes-at,
     * closes-tomorrow or closes-on-weekday text, and a closing time at or before now gives the
     * already-closed text. Unlike the opening message, the weekday name is never lowercased here.
     */
    fun getClosingMessage(openingTime: OpeningTime, context: Context): String {
        val currentTimeMillis = System.currentTimeMillis()
        val openedTo = openingTime.openedTo
        val openedToTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(openedTo))

        val openedToCalendar = Calendar.getInstance().apply {
            timeInMillis = openedTo
        }
        val openedToDayOfWeek = openedToCalendar.get(Calendar.DAY_OF_WEEK)

        return when {
            openedTo > currentTimeMillis -> when {
                openedToDayOfWeek == Calendar.getInstance().get(Calendar.DAY_OF_WEEK) -> context.getString(R.string.open_closes_at, openedToTime)
                openedToDayOfWeek == Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7 + 1 -> context.getString(R.string.open_closes_tomorrow_at, openedToTime)
                else -> {
                    context.getString(R.string.open_closes_on_at, getDayOfWeek(openedToDayOfWeek, context), openedToTime)
                }
            }
            else -> context.getString(R.string.already_closed_for_the_day)
        }
    }

    /**
     * Maps Calendar DAY_OF_WEEK numbers, 1 for Sunday through 7 for Saturday, to localized names.
     * Any number outside 1..7 also gives Sunday.
     */
    fun getDayOfWeek(dayNumber: Int, context: Context): String {
        return when (dayNumber) {
            1 -> context.getString(R.string.sunday)
            2 -> context.getString(R.string.monday)
            3 -> context.getString(R.string.tuesday)
            4 -> context.getString(R.string.wednesday)
            5 -> context.getString(R.string.thursday)
            6 -> context.getString(R.string.friday)
            7 -> context.getString(R.string.saturday)
            else -> context.getString(R.string.sunday)
        }
    }

    /**
     * Returns the localized closedText when it is present. Otherwise it formats both times as a
     * range, such as 09:00 - 18:00.
     */
    fun showOpeningHours(openingHours: OpeningTime): String {
        val openedFromTime = openingHours.openedFrom
        val openedToTime = openingHours.openedTo
        val closedText = openingHours.closedText

        val string =
            if (closedText != null)
                closedText.localizedString
            else {
                getTimeString(openedFromTime) + " - " + getTimeString(openedToTime)
            }
        return string
    }

    /**
     * Uses the device's default time zone and locale, so the same epoch value can show different
     * hours on devices set up differently.
     */
    private fun getTimeString(milliseconds: Long): String {
        val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliseconds
        return dateFormat.format(calendar.time)
    }

}

/*
 * Turns the events of an xCal calendar into concrete time slots within a query window. On-time
 * collects the calendar's own on-time events, then appends the on-time slots of the calendars it
 * includes. Off-time collects the off-time events, then appends the on-time slots of the calendars
 * it excludes. Each Event fixes its start, length and rules when it is built. A recurrence is
 * walked one day at a time from the start, and each day is tested against the rule's frequency,
 * interval and BY parts. Slots are neither sorted nor merged, so they may overlap or repeat.
 */
package com.ibm.bpmpriv.calendar.entities;

import com.ibm.wbiserver.calendar.exceptions.InvalidDurationException;
import com.ibm.wbiserver.calendar.utils.BizCalendarUtil;
import com.ibm.wbiserver.calendar.utils.LogUtil;
import com.ibm.wbiserver.calendar.xcal.FreqType;
import com.ibm.wbiserver.calendar.xcal.Recur;
import com.ibm.wbiserver.calendar.xcal.ValueType;
import com.ibm.wbiserver.calendar.xcal.Vevent;
import com.ibm.wbiserver.calendar.xcal.XTypeType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A business calendar built from an xCal model. On-time is the occurrences of its on-time events
 * and the on-time of the calendars it includes; off-time is the occurrences of its off-time events
 * and the on-time of the calendars it excludes.
 */
class EmfBizCalendar implements IBizCalendar {
    /**
     * The index is Calendar.DAY_OF_WEEK minus one, because Calendar numbers SUNDAY as 1.
     */
    private static final String[] WEEKDAYS = { "SU", "MO", "TU", "WE", "TH", "FR", "SA" };

    private final String name;
    private final List<Event> events;
    private final List<IBizCalendar> included;
    private final List<IBizCalendar> excluded;

    EmfBizCalendar(final String name, final List<Event> events, final List<IBizCalendar> included,
            final List<IBizCalendar> excluded) {
        this.name = name;
        this.events = events;
        this.included = included;
        this.excluded = excluded;
    }

    public String getName() {
        return name;
    }

    public List<TimeSlot> getOnTimeSlots(final Calendar from, final Calendar to) {
        // occurrences creates a new list on each call, so appending the included calendars' slots
        // leaves the calendar's own state unchanged.
        final List<TimeSlot> result = occurrences(XTypeType.ON_TIME_LITERAL, from, to);
        for (final IBizCalendar cal : included) {
            result.addAll(cal.getOnTimeSlots(from, to));
        }
        return result;
    }

    public List<TimeSlot> getOffTimeSlots(final Calendar from, final Calendar to) {
        final List<TimeSlot> result = occurrences(XTypeType.OFF_TIME_LITERAL, from, to);
        for (final IBizCalendar cal : excluded) {
            // An excluded calendar's on-time becomes off-time here; its own off-time is not
            // consulted.
            result.addAll(cal.getOnTimeSlots(from, to));
        }
        return result;
    }

    private List<TimeSlot> occurrences(final XTypeType type, final Calendar from, final Calendar to) {
        final List<TimeSlot> result = new ArrayList<TimeSlot>();
        for (final Event event : events) {
            // Events whose type is neither of the two requested are skipped.
            if (type.equals(event.type)) {
                event.occurrences(from.getTimeInMillis(), to.getTimeInMillis(), result);
            }
        }
        return result;
    }

    /**
     * An event: its first span and the rules that repeat it. A span without an end or duration
     * lasts a day for a date and nothing for a date-time.
     */
    static class Event {
        final XTypeType type;
        final Calendar start;
        final long length;
        final List<Recur> rules;

        Event(final Vevent vevent) throws InvalidDurationException {
            type = vevent.getXType();
            start = BizCalendarUtil.parseDateTime(vevent.getDtstart());
            if (vevent.getDtend() != null) {
                length = BizCalendarUtil.parseDateTime(vevent.getDtend()).getTimeInMillis() - start.getTimeInMillis();
            } else if (vevent.getDuration() != null) {
                final Duration d = new Duration(vevent.getDuration().toString());
                // Years and months have no fixed length in milliseconds, so a span cannot be
                // computed from them.
                if (d.getYears() != 0 || d.getMonths() != 0) {
                    throw new InvalidDurationException(LogUtil.getFormattedMessage("BizCal.DurationError",
                            new Object[] { vevent.getDuration() }));
                }
                final Calendar end = (Calendar) start.clone();
                // Days are added on the calendar so that a span across a daylight-saving change
                // keeps its wall-clock end: P1DT2H from 09:00 ends at 11:00 the next day.
                end.add(Calendar.DAY_OF_MONTH, d.getDays());
                // offSetCalendar adds only the hours, minutes, seconds and millis; the days were
                // added just above.
                BizCalendarUtil.offSetCalendar(end, d);
                length = end.getTimeInMillis() - start.getTimeInMillis();
            } else {
                // A start with the DATE value type, or one without a 'T', counts as a whole day.
                final boolean dateOnly = ValueType.DATE_LITERAL.equals(vevent.getDtstart().getValue1())
                        || vevent.getDtstart().getValue().indexOf('T') < 0;
                length = dateOnly ? 24L * 60 * 60 * 1000 : 0;
            }
            // The rules are copied into a new list when the event is built.
            rules = new ArrayList<Recur>(vevent.getRrule());
        }

        /** Adds the spans of the event that overlap [from, to). */
        void occurrences(final long from, final long to, final List<TimeSlot> result) {
            if (rules.isEmpty()) {
                add(start, from, to, result);
                return;
            }
            for (final Recur rule : rules) {
                final FreqType freq = rule.getFreq();
                // A missing frequency, or one ordered below DAILY, contributes only the first span
                // for that rule.
                if (freq == null || freq.getValue() < FreqType.DAILY) {
                    // repetition within a day is not counted: the event stands once
                    add(start, from, to, result);
                    continue;
                }
                // A missing interval, or one below 1, is taken as 1.
                final int interval = rule.getInterval() == null ? 1 : Math.max(1, rule.getInterval().intValue());
                // With neither COUNT nor UNTIL, only the window end stops the walk below.
                final long count = rule.getCount() == null ? Long.MAX_VALUE : rule.getCount().longValue();
                final long until = rule.getUntil() == null ? Long.MAX_VALUE
                        : BizCalendarUtil.parseDateTime(rule.getUntil()).getTimeInMillis();
                // Walking starts at the event's own start, not at 'from', so COUNT counts the
                // occurrences before the window too; add then drops the ones outside it.
                final Calendar day = (Calendar) start.clone();
                long n = 0;
                // UNTIL is inclusive: a day starting exactly at UNTIL is still tested.
                while (n < count && day.getTimeInMillis() < to && day.getTimeInMillis() <= until) {
                    if (matches(rule, freq.getValue(), interval, day)) {
                        ++n;
                        add(day, from, to, result);
                    }
                    // Adding a calendar day keeps the start's time of day across daylight-saving
                    // changes, which a fixed 24-hour step would not.
                    day.add(Calendar.DAY_OF_MONTH, 1);
                }
            }
        }

        private void add(final Calendar begin, final long from, final long to, final List<TimeSlot> result) {
            final long s = begin.getTimeInMillis();
            // Half-open overlap: the slot must start before 'to' and end after 'from'. A slot from
            // 08:00 to 09:00 is left out for from = 09:00, and so is a zero-length slot at exactly
            // 'from'.
            if (s < to && s + length > from) {
                final Calendar end = (Calendar) begin.clone();
                end.setTimeInMillis(s + length);
                // The begin time is cloned because the caller keeps moving that calendar to the
                // next day.
                result.add(new TimeSlot((Calendar) begin.clone(), end));
            }
        }

        /** Whether the rule repeats the event on the day (which has the start's time of day). */
        private boolean matches(final Recur rule, final int freq, final int interval, final Calendar day) {
            // Months between the calendar months of day and start, ignoring the day of month:
            // January to the next March gives 14.
            final int months = (day.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH)
                    - start.get(Calendar.MONTH);
            // Rounding absorbs daylight-saving days of 23 or 25 hours, for example 23/24 ≈ 0.96,
            // which gives 1.
            final long days = Math.round((day.getTimeInMillis() - start.getTimeInMillis()) / 86400000.0);
            switch (freq) {
            case FreqType.DAILY:
                if (days % interval != 0) return false;
                break;
            case FreqType.WEEKLY:
                // Adding the start's offset into its week and floor-dividing by 7 gives the week
                // index counted from the start's week. Example: start on a Wednesday with weeks
                // from MO gives offset 2, so day 5 (a Monday) is week (5+2)/7 = 1.
                if (Math.floorDiv(days + weekOffset(rule.getWkst()), 7) % interval != 0) return false;
                break;
            case FreqType.MONTHLY:
                if (months % interval != 0) return false;
                break;
            default:
                // Any frequency above MONTHLY is checked by the difference in years.
                if ((day.get(Calendar.YEAR) - start.get(Calendar.YEAR)) % interval != 0) return false;
            }
            if (rule.getBymonth() != null) {
                // BYMONTH uses 1 to 12, so Calendar's zero-based month is shifted; -1 means
                // December.
                if (!inList(rule.getBymonth(), day.get(Calendar.MONTH) + 1, 12)) return false;
            } else if (freq == FreqType.YEARLY && day.get(Calendar.MONTH) != start.get(Calendar.MONTH)) {
                return false;
            }
            // Negative year days count from the last day of that year, 365 or 366.
            if (rule.getByyearday() != null
                    && !inList(rule.getByyearday(), day.get(Calendar.DAY_OF_YEAR), day.getActualMaximum(Calendar.DAY_OF_YEAR))) {
                return false;
            }
            final int monthLength = day.getActualMaximum(Calendar.DAY_OF_MONTH);
            final int dom = day.get(Calendar.DAY_OF_MONTH);
            if (rule.getBymonthday() != null) {
                if (!inList(rule.getBymonthday(), dom, monthLength)) return false;
            } else if (rule.getByday() == null && freq >= FreqType.MONTHLY && dom != start.get(Calendar.DAY_OF_MONTH)) {
                return false;
            }
            if (rule.getByday() != null) {
                // When BYDAY is present it decides the result, so the weekly weekday check below
                // does not apply.
                return matchesByday(rule.getByday(), freq, day, dom, monthLength);
            }
            // A weekly rule without BYDAY falls on the start's weekday; the other frequencies have
            // passed every check by here.
            return freq != FreqType.WEEKLY || day.get(Calendar.DAY_OF_WEEK) == start.get(Calendar.DAY_OF_WEEK);
        }

        /** Days from the start back to the beginning of its week, which begins on wkst (Monday if none). */
        private int weekOffset(final String wkst) {
            // Index 1 is MO, the value kept when wkst matches no weekday code.
            int first = 1;
            for (int i = 0; i < WEEKDAYS.length; i++) {
                if (WEEKDAYS[i].equals(wkst == null ? "MO" : wkst.trim())) {
                    first = i;
                }
            }
            // Example: a start on Sunday (DAY_OF_WEEK 1) with weeks from MO gives floorMod(1 - 1 -
            // 1, 7) = 6 days back.
            return Math.floorMod(start.get(Calendar.DAY_OF_WEEK) - 1 - first, 7);
        }

        /** Entries such as MO, 2TU or -1FR; a number counts the weekday within the month. */
        private static boolean matchesByday(final String byday, final int freq, final Calendar day, final int dom,
                final int monthLength) {
            final String weekday = WEEKDAYS[day.get(Calendar.DAY_OF_WEEK) - 1];
            for (final String entry : byday.split(",")) {
                final String e = entry.trim();
                // Entries are matched by their last two letters, so 2TU and TU both match a
                // Tuesday.
                if (!e.endsWith(weekday)) {
                    continue;
                }
                final String number = e.substring(0, e.length() - 2);
                // A plain weekday matches, and below MONTHLY any number in front is ignored.
                if (number.length() == 0 || freq < FreqType.MONTHLY) {
                    return true;
                }
                final int nth = Integer.parseInt(number.startsWith("+") ? number.substring(1) : number);
                // Counted from the front, days 1 to 7 are the first such weekday. Counted from the
                // back, in a 31-day month day 25 gives (31 - 25) / 7 + 1 = 1, so it matches -1,
                // the last such weekday.
                if (nth > 0 ? (dom - 1) / 7 + 1 == nth : (monthLength - dom) / 7 + 1 == -nth) {
                    return true;
                }
            }
            return false;
        }

        /** Whether the value is in the comma list, where -n counts back from the last (max). */
        private static boolean inList(final String list, final int value, final int max) {
            for (final String entry : list.split(",")) {
                final int n = Integer.parseInt(entry.trim());
                // A negative entry counts back from max: -1 with max 31 matches 31. A non-numeric
                // entry throws NumberFormatException.
                if (n == value || (n < 0 && max + 1 + n == value)) {
                    return true;
                }
            }
            return false;
        }
    }
}

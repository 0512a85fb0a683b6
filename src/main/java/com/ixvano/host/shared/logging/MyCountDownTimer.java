package com.ixvano.host.shared.logging;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Countdown driven by Handler messages. The no-argument Handler binds to the creating thread's
 * Looper, so build it on a Looper thread; callbacks run there.
 */
public abstract class MyCountDownTimer
{

	/**
	 * Duration of the countdown in millis.
	 */
	private long mMillisInFuture;

	/**
	 * The interval in millis that the user receives callbacks
	 */
	private long mCountdownInterval;

	/**
	 * Read tag value
	 * @return wall-clock time in millis at which the tag was set
	 */
	public long getTag()
	{
		return mTag;
	}

	/**
	 * Set tag value to the current time if it is not set yet
	 */
	public void setTag()
	{
		// -1 marks unset; later calls keep the first timestamp.
		if (mTag < 0)
		{
			mTag = System.currentTimeMillis();
		}
	}

	private long mTag = -1;

	private long mStopTimeInFuture;

	/**
	 * Set by {@link #cancel()}; cleared by {@link #start()}.
	 */
	private boolean mCancelled = false;

	/**
	 * Message code used for countdown steps.
	 */
	private static final int MSG = 1;

	/**
	 * @param millisInFuture
	 *            The number of millis in the future from the call to
	 *            {@link #start()} until the countdown is done and
	 *            {@link #onFinish()} is called.
	 * @param countDownInterval
	 *            The interval along the way to receive
	 *            {@link #onTick(long)} callbacks.
	 */
	public MyCountDownTimer(long millisInFuture, long countDownInterval)
	{
		mMillisInFuture = millisInFuture;
		mCountdownInterval = countDownInterval;

		setTag();
	}

	/**
	 * Cancel the countdown.
	 */
	public final void cancel()
	{
		// onFinish is not called after cancel. A handler message already being processed still
		// completes.
		mCancelled = true;
		mHandler.removeMessages(MSG);
	}

	/**
	 * Start the countdown.
	 */
	public synchronized final MyCountDownTimer start()
	{
		mCancelled = false;
		// A zero or negative duration calls onFinish at once, on the caller's thread, with no
		// ticks.
		if (mMillisInFuture <= 0)
		{
			onFinish();
			return this;
		}
		// elapsedRealtime is monotonic, so changes to the wall clock do not affect the deadline.
		mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
		// Sent with no delay, so the first onTick comes almost immediately with nearly the full
		// duration left.
		mHandler.sendMessage(mHandler.obtainMessage(MSG));
		return this;
	}

	/**
	 * Callback fired on regular interval.
	 * @param millisUntilFinished
	 *            The amount of time until finished.
	 */
	public abstract void onTick(long millisUntilFinished);

	/**
	 * Callback fired when the time is up.
	 */
	public abstract void onFinish();

	private Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{

			synchronized (MyCountDownTimer.this)
			{
				final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

				if (millisLeft <= 0)
				{
					onFinish();
				}
				else if (millisLeft < mCountdownInterval)
				{
					// no tick, just delay until done
					sendMessageDelayed(obtainMessage(MSG), millisLeft);
				}
				else
				{
					// The delay subtracts onTick's own run time and, if it is overrun, skips to
					// the next interval. With a 1000 ms interval and a 2300 ms onTick, the delay
					// is -1300, then -300, then 700.
					long lastTickStart = SystemClock.elapsedRealtime();
					onTick(millisLeft);

					if (mCancelled)
					{
						return;
					}

					// take into account user's onTick taking time to execute
					long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();

					// special case: user's onTick took more than interval to
					// complete, skip to next interval
					while (delay < 0) delay += mCountdownInterval;

					sendMessageDelayed(obtainMessage(MSG), delay);
				}
			}
		}
	};
}

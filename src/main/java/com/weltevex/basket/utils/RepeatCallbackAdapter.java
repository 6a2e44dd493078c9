package com.weltevex.basket.utils;

class RepeatCallbackAdapter implements RepeatClickListener.RepeatHandler.RepeatCallback {

    /**
     * reference to owner
     */
    final RepeatClickListener owner;

    /**
     * @param repeatClickListener the listener whose repeating state is driven by the ticks
     */
    RepeatCallbackAdapter(RepeatClickListener repeatClickListener) {
        owner = repeatClickListener;
    }

    /**
     * Each tick asks the owner whether to continue. A false answer stops the handler and clears
     * its callback.
     */
    @Override
    public void onTick(int tick) {
        owner.setRepeating(owner.shouldRepeat(tick));
    }


}

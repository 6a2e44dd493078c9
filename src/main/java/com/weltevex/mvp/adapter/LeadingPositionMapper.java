/*
 * Maps header-adapter positions to outer positions unchanged, since headers come first.
 */
package com.weltevex.mvp.adapter;

class LeadingPositionMapper implements SectionedAdapter.PositionMapper {
	final SectionedAdapter adapter;

	LeadingPositionMapper(SectionedAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public int mapPosition(int position) {
		return position;
	}
}

package com.weltevex.mvp.adapter;

class TrailingPositionMapper implements SectionedAdapter.PositionMapper {
	TrailingPositionMapper(SectionedAdapter adapter) {
		this.adapter = adapter;
	}

	final SectionedAdapter adapter;

	@Override
	public int mapPosition(int position2) {
		return adapter.getHeaderCount() + adapter.getContentCount()
				+ position2;
	}
}

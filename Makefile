AAPT_R = build/gen/R.java
ids = grep -o '[a-zA-Z_0-9]*=0x[0-9a-f]*' $(1) | sort

all: build/app.ap_ build/classes

build/app.ap_: src/main/AndroidManifest.xml $(shell find src/main/res)
	mkdir -p build/gen
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res \
		-I /usr/share/android-framework-res/framework-res.apk -J build/gen -F $@

build/classes: src/main/java/com/solsavia/motocross3d/R.java
	mkdir -p $@
	javac -d $@ $<

test: all
	diff <($(call ids,src/main/java/com/solsavia/motocross3d/R.java)) <($(call ids,$(AAPT_R)))
	aapt dump badging build/app.ap_ | grep "application: label='Program' icon='res/drawable/app_icon.png'"

.PHONY: all test
SHELL = /bin/bash

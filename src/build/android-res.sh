#!/bin/bash
# Android resource step for the Maven build, run by exec-maven-plugin in generate-sources.
#   $1 = ${project.basedir}   $2 = ${project.build.directory}
# Needs: apt-get install -y aapt android-framework-res   (Debian's aapt2, API 29)
# Before it: maven-dependency-plugin copy-dependencies put every AAR into $2/aar/*.aar
# It:
#  1. unzips each AAR into $2/aar/x/<name>/ and its classes.jar (and libs/*.jar) into $2/classes,
#     which is on the compile and test class path of kotlinc, javac and surefire;
#  2. compiles the AARs' res and the app's res with aapt2 and links them: R.java for the app package,
#     every library package and com.dalvoza.alarm into $2/generated-sources/r, and $2/resources.ap_;
#  3. writes com/android/tools/test_config.properties, which Robolectric reads, into $2/test-classes.
set -euo pipefail
base=$1; out=$2
fw=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
gen=$out/generated-sources/r
flat=$out/aar/flat
rm -rf "$gen"
mkdir -p "$out/aar/x" "$out/classes" "$gen" "$flat"

res_args=(); pkgs=()
for aar in "$out"/aar/*.aar; do
  n=$(basename "$aar" .aar); d=$out/aar/x/$n
  # the libraries are unpacked and compiled once; a new AAR is a new name
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"
    unzip -qo "$aar" -d "$d"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then aapt2 compile --dir "$d/res" -o "$flat/$n.zip"; fi
    touch "$d/.done"
  fi
  unzip -qn "$d/classes.jar" -d "$out/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qn "$j" -d "$out/classes"; done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -f "$flat/$n.zip" ]; then res_args+=(-R "$flat/$n.zip"); fi
done
# Info.kt (com.dalvoza.alarm) reads R.drawable.logo without an import
pkgs+=(com.dalvoza.alarm)

rm -f "$flat/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
# -R = overlay: the last one wins, so the app's own resources go last
aapt2 link --auto-add-overlay -I "$fw" --manifest "$manifest" \
  "${res_args[@]}" -R "$flat/app.zip" \
  --java "$gen" -o "$out/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
PROPS
